package knob

/** Receives one tuning step per knob detent: -1 down, 1 up. */
interface KnobListener {
    fun stepTune(direction: Int)
}
