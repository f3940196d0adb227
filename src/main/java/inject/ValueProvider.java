package inject;

/** Marker type of a provider of a value. */
public interface ValueProvider {}
