/*
 * Copies key-value pairs into a new Bundle sized to the entry count, choosing the typed put by
 * each value's runtime class. A later entry with the same key overwrites an earlier one.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import tuples.KeyValue;

/** Builds a result bundle from key-value pairs of the types the dialogs deliver. */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(KeyValue... entries) {
        Bundle bundle = new Bundle(entries.length);
        for (KeyValue entry : entries) {
            if (entry.value instanceof Boolean) {
                bundle.putBoolean(entry.key, (Boolean) entry.value);
            } else if (entry.value instanceof Integer) {
                bundle.putInt(entry.key, (Integer) entry.value);
            } else if (entry.value instanceof Parcelable) {
                bundle.putParcelable(entry.key, (Parcelable) entry.value);
            } else {
                // Any other type, including a null value, aborts the whole build, so no partial
                // bundle is returned.
                throw new IllegalArgumentException("Unsupported value for " + entry.key);
            }
        }
        return bundle;
    }
}
