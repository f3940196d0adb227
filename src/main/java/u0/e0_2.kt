package u0

/** The initializer side of a data store: [a] updates the data with the transform. */
interface e0_2 {
    suspend fun a(transform: g_2): Any?
}
