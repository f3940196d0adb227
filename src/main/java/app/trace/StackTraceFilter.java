package app.trace;

/**
 * Filters elements of a stack trace.
 */
public interface StackTraceFilter {
  /**
   * Filters elements of the given stack trace.
   *
   * @param stackTrace the unfiltered stack trace.
   * @return the filtered stack trace.
   */
  StackTraceElement[] filter(final StackTraceElement[] stackTrace);
}
