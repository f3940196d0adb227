/*
 * Stand-in for androidx.databinding's runtime (not served by any registry here): only the members this app calls.
 * It maps tagged views into slots, observes LiveData with the binding's lifecycle owner and rebinds on change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveData<?>[] observed;
    private final Observer<Object>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(View root, int localFieldCount) {
        this.root = root;
        this.observed = new LiveData<?>[localFieldCount];
        this.observers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observes every registered LiveData with the new owner from now on. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        for (int i = 0; i < observed.length; i++) {
            if (observed[i] != null) {
                observed[i].removeObserver(observers[i]);
            }
        }
        lifecycleOwner = owner;
        for (int i = 0; i < observed.length; i++) {
            if (observed[i] != null && owner != null) {
                ((LiveData<Object>) observed[i]).observe(owner, observers[i]);
            }
        }
    }

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        rebindPending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Posts one pass of executePendingBindings to the main thread. */
    public void requestRebind() {
        if (!rebindPending) {
            rebindPending = true;
            MAIN.post(this::executePendingBindings);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
    }

    /** Puts the slot's observer on liveData (off the previous one); true when the registration changed. */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (observed[localFieldId] == liveData) {
            return false;
        }
        if (observed[localFieldId] != null) {
            observed[localFieldId].removeObserver(observers[localFieldId]);
        }
        observed[localFieldId] = liveData;
        if (liveData != null) {
            if (observers[localFieldId] == null) {
                observers[localFieldId] = value -> {
                    if (onFieldChange(localFieldId, 0, observed[localFieldId])) {
                        requestRebind();
                    }
                };
            }
            if (lifecycleOwner != null) {
                ((LiveData<Object>) liveData).observe(lifecycleOwner, observers[localFieldId]);
            }
        }
        return true;
    }

    /**
     * Fills bindings from the tree under view: a root tag "layout.../name_N" and a tag "binding_N" go to slot N,
     * a view whose id is in viewsWithIds to its mapped slot.
     */
    public static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
