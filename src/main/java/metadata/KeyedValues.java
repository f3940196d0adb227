package metadata;

import crashlytics.storage.FileLayout;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import store.KeyMap;

/**
 * A session's keys (internal or user). The mark on keys means "changed since the last write";
 * pendingWrite holds the write task while one is scheduled.
 */
public final class KeyedValues {
    public final AtomicMarkableReference<KeyMap> keys = new AtomicMarkableReference<>(new KeyMap(), false);
    public final AtomicReference<Object> pendingWrite = new AtomicReference<>(null);
    public final FileLayout owner;
    public final boolean internal;

    public KeyedValues(FileLayout owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
