package savedstate;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

/**
 * The saved-state provider of the saved-state handles: performRestore takes the restored state once,
 * restoredState holds the part not yet handed to a handle.
 */
public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    /** The key it is registered under. */
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private final SavedStateRegistry registry;
    private final ViewModelStoreOwner owner;
    private boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry registry, ViewModelStoreOwner owner) {
        this.registry = registry;
        this.owner = owner;
    }

    /** Takes the restored state from the registry, once until the next save. */
    public void performRestore() {
        if (!restored) {
            Bundle state = registry.consumeRestoredStateForKey(KEY);
            Bundle merged = new Bundle();
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            if (state != null) {
                merged.putAll(state);
            }
            restoredState = merged;
            restored = true;
        }
    }

    /** Keeps the state not yet restored, overridden by the state of the live handles. */
    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        for (Map.Entry<String, SavedStateHandle> e : SavedStateHandles.of(owner).handles.entrySet()) {
            out.putBundle(e.getKey(), e.getValue().savedStateProvider().saveState());
        }
        restored = false;
        return out;
    }
}
