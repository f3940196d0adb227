package errors

/**
 * A frame addressed to the app that could not be parsed.
 */
class ErrorEvent
