package reflect.storage;

/** A storage manager. */
public interface StorageManager {
}
