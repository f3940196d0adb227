package app.channels;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the store owner given at construction. The kind argument is not stored.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {

    /** The store owner. */
    public final Fragment storeOwner;

    /**
     * Instantiates a new store owner provider.
     *
     * @param kind       the kind (unused)
     * @param storeOwner the store owner
     */
    public StoreOwnerProvider(int kind, Fragment storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return this.storeOwner;
    }
}
