package app.analytics;

/** Gives a value for a key in a named store. */
public interface StoredValueSource {
    String valueFor(String key, String storeName);
}
