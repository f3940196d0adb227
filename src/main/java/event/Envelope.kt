package event

/**
 * A received or sent value with the time (ms) it was stamped.
 */
class Envelope<out T>(@JvmField val value: T, @JvmField val time: Long = System.currentTimeMillis())
