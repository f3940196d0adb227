package datastore;

/** Handles corrupt data: gives the data to use instead, or throws. */
public interface CorruptionHandler {
    Object handleCorruption(CorruptionException error);
}
