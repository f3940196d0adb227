/*
 * Severity levels whose declaration order drives Logger.isLoggable's compareTo check.
 */
package app.logging;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
