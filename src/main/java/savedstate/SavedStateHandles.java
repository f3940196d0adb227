package savedstate;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

/** The saved-state handles kept in the view-model store of an owner. */
public final class SavedStateHandles {
    /** The live map of the handles kept for the store owner, by key. */
    public final Map<String, SavedStateHandle> handles;

    private SavedStateHandles(Map<String, SavedStateHandle> handles) {
        this.handles = handles;
    }

    /** The handles kept in the store of the given owner. */
    public static SavedStateHandles of(ViewModelStoreOwner owner) {
        return new SavedStateHandles(SavedStateHandleSupport.getSavedStateHandlesVM(owner).getHandles());
    }
}
