package app.logging;

public final class Logger {
    public LogLevel level;

    // Only evaluates whether DEBUG is enabled; the message itself is not written anywhere.
    public final void log(String msg) {
        isLoggable(LogLevel.DEBUG);
    }

    public final boolean isLoggable(LogLevel messageLevel) {
        // Passes when messageLevel is at or above the configured level; a null level throws.
        return level.compareTo(messageLevel) <= 0;
    }
}
