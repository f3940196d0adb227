/*
 * Wraps a platform accessibility node provider chosen by API level; its own node, focus and action
 * callbacks return null or false, and get() hands out the wrapped provider.
 */
package app.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.function.Supplier;

public class AccessibilityNodeProviderCompat implements Supplier<Object> {
    public final Object provider;

    // Picks the platform implementation matching the running API level.
    public AccessibilityNodeProviderCompat() {
        // From API 26 the Api26 class is used, which adds nothing to the Api19 constructor it
        // calls with this same compat object.
        provider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new AccessibilityNodeProviderApi26(this) : new AccessibilityNodeProviderApi19(this);
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public Object get() {
        return provider;
    }

    /**
     * Stores the given provider as is, so no level check runs and no provider is created.
     */
    public AccessibilityNodeProviderCompat(Object api) {
        super();
        provider = api;
    }
}
