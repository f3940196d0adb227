package bands

/** A band of the radio: its label and its CI-V band-stacking band code. */
class Band(@JvmField val label: String, @JvmField val number: Int)

/** The bands in the order the band dialog lists them. */
object BandList {
    @JvmField
    val entries: List<Band> = listOf(
        Band("1.8 MHz", 1), Band("3.5 MHz", 2), Band("7 MHz", 3), Band("10 MHz", 4), Band("14 MHz", 5),
        Band("18 MHz", 6), Band("21 MHz", 7), Band("24 MHz", 8), Band("28 MHz", 9), Band("50 MHz", 10),
        Band("FM broadcast", 11), Band("Air band", 12), Band("144 MHz", 13), Band("430 MHz", 14),
        Band("General", 15)
    )
}
