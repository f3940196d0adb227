package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import android.os.Bundle;

import java.util.Map;

/** SavedStateHandleSupport under its short name: its three keys, and b = the handles of a store owner. */
public final class b1_2 {
    public static final CreationExtras.Key<SavedStateRegistryOwner> u = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationExtras.Key<ViewModelStoreOwner> v = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationExtras.Key<Bundle> w = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

    /** The live map of the handles kept for the store owner, by key. */
    public final Map<String, SavedStateHandle> b;

    private b1_2(Map<String, SavedStateHandle> handles) {
        this.b = handles;
    }

    /** The handles kept in the store of the given owner. */
    public static b1_2 b(ViewModelStoreOwner owner) {
        return new b1_2(SavedStateHandleSupport.getSavedStateHandlesVM(owner).getHandles());
    }
}
