package logging

/**
 * Leftovers of stripped log calls; they take no input and do nothing.
 */
object LogSetup {
    fun setup() {}

    fun emit() {}
}

fun applyTracker() {}
