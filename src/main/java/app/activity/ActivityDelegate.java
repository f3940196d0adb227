package app.activity;

import android.os.Build;
import android.os.Bundle;

import k0.i_2;
import k0.j_2;
import k0.k_2;

import e2.b_2;

public class ActivityDelegate implements b_2 {
    public final Object delegate;

    // Picks the platform implementation matching the running API level.
    public ActivityDelegate() {
        delegate = Build.VERSION.SDK_INT >= 26 ? new k_2(this) : new j_2(this);
    }

    /**
     * These hooks return null or false unless a subclass overrides them.
     */
    public i_2 createHolder(int holderId) {
        return null;
    }

    public i_2 createViewHolder(int layoutId) {
        return null;
    }

    public boolean dispatchResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }

    @Override
    public Object get() {
        return delegate;
    }

    /**
     * Uses the given object as is, without choosing by API level.
     */
    public ActivityDelegate(Object api) {
        super();
        delegate = api;
    }
}
