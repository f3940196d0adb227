package datastore

/** The initializer side of a data store: [updateData] updates the data with the transform. */
interface InitializerApi {
    suspend fun updateData(transform: MigrationTransform): Any?
}
