package app.channels;

import w6.l_2;

/**
 * Returns the store owner given at construction. The kind argument is not stored.
 */
public final class StoreOwnerProvider extends l_2 implements v6.a_2 {

    /** The store owner. */
    public final d1.a0_2 storeOwner;

    /**
     * Instantiates a new store owner provider.
     *
     * @param kind       the kind (unused)
     * @param storeOwner the store owner
     */
    public StoreOwnerProvider(int kind, d1.a0_2 storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object a() {
        return this.storeOwner;
    }
}
