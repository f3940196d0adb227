package reflect.storage;

/** A storage manager; NO_LOCKS is the one without locks. */
public final class LockBasedStorageManager implements StorageManager {
    public static final LockBasedStorageManager NO_LOCKS = new LockBasedStorageManager();
}
