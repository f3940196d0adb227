package t0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding under its short name: O0 = hasPendingBindings, Q0 = onFieldChange, N0 = executeBindings,
 * U0 = updateLiveDataRegistration, S0 = requestRebind, d0 = notifyPropertyChanged(viewModel), P0 = mapBindings.
 */
public abstract class h_2 extends ViewDataBinding {
    protected h_2(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public boolean O0() {
        return false;
    }

    public boolean Q0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public void N0() {
    }

    @Override
    public boolean hasPendingBindings() {
        return O0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return Q0(localFieldId, fieldId, object);
    }

    @Override
    protected void executeBindings() {
        N0();
    }

    public final boolean U0(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public final void S0() {
        requestRebind();
    }

    public final void d0() {
        notifyPropertyChanged(0);
    }

    public static void P0(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        mapBindings(view, bindings, viewsWithIds, isRoot);
    }
}
