package app.channels

/**
 * A memory request: first == last reads the whole group first, otherwise channel first is selected.
 */
class WriteMessage(val range: LongRange)
