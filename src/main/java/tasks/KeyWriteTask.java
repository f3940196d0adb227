package tasks;

import android.util.Log;

import crashlytics.storage.FileLayout;

import java.io.IOException;
import java.util.List;

import metadata.KeyedValues;

import store.MetadataStore;

/**
 * Writes a session's keys if they changed since the last write. kind tags the merged task; 2,
 * the key write, is the only one.
 */
public final class KeyWriteTask implements Runnable {
    private final KeyedValues values;

    public KeyWriteTask(int kind, KeyedValues values) {
        this.values = values;
    }

    /** Clears the pending slot first, so a change made from now on schedules a new write. */
    @Override
    public void run() {
        values.pendingWrite.set(null);
        List<String> snapshot = null;
        synchronized (values) {
            if (values.keys.isMarked()) {
                snapshot = values.keys.getReference().snapshot();
                values.keys.set(values.keys.getReference(), false);
            }
        }
        if (snapshot != null) {
            FileLayout owner = values.owner;
            try {
                ((MetadataStore) owner.rootDir).write((String) owner.sessionId, snapshot, values.internal);
            } catch (IOException e) {
                Log.e("KeyWriteTask", "Could not write keys of session " + owner.sessionId, e);
            }
        }
    }
}
