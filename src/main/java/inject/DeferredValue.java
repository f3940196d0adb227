package inject;

/** Marker type of a value that may become available later. */
public interface DeferredValue {}
