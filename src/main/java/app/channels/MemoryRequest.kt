package app.channels

/**
 * A memory request: first == last reads the whole group first, otherwise channel first is selected.
 */
class MemoryRequest(val range: LongRange)
