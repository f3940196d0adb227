package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

/**
 * The saved-state provider of the saved-state handles: b = restore (once), c = the restored state
 * not yet handed to a handle.
 */
public final class c1_2 implements SavedStateRegistry.SavedStateProvider {
    /** The key it is registered under. */
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private final SavedStateRegistry registry;
    private final ViewModelStoreOwner owner;
    private boolean restored;
    public Bundle c;

    public c1_2(SavedStateRegistry registry, ViewModelStoreOwner owner) {
        this.registry = registry;
        this.owner = owner;
    }

    /** Takes the restored state from the registry, once until the next save. */
    public void b() {
        if (!restored) {
            Bundle state = registry.consumeRestoredStateForKey(KEY);
            Bundle merged = new Bundle();
            if (c != null) {
                merged.putAll(c);
            }
            if (state != null) {
                merged.putAll(state);
            }
            c = merged;
            restored = true;
        }
    }

    /** Keeps the state not yet restored, overridden by the state of the live handles. */
    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (c != null) {
            out.putAll(c);
        }
        for (Map.Entry<String, SavedStateHandle> e : b1_2.b(owner).b.entrySet()) {
            out.putBundle(e.getKey(), e.getValue().savedStateProvider().saveState());
        }
        restored = false;
        return out;
    }
}
