package app.display

/** A tuning step in Hz; its label is what the step button shows. */
class DisplayValue(@JvmField val stepSize: Int) {
    override fun toString(): String = labels.getOrNull(steps.indexOf(stepSize)) ?: "$stepSize Hz"

    companion object {
        val steps: Array<Int> = arrayOf(10, 100, 1_000, 5_000, 10_000, 100_000)
        val labels: Array<String> = arrayOf("10 Hz", "100 Hz", "1 kHz", "5 kHz", "10 kHz", "100 kHz")
    }
}
