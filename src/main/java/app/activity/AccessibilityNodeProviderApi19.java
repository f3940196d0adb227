/*
 * Turns each platform accessibility callback into a call of the same hook on the compat provider.
 * Node results are unwrapped from their compat wrapper, and a null result is passed on as null.
 */
package app.activity;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The platform node provider that hands on to the compat provider's hooks. */
public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    /**
     * Set once. The compat provider's no-argument constructor passes itself here, so the two
     * objects refer to each other.
     */
    private final AccessibilityNodeProviderCompat compat;

    public AccessibilityNodeProviderApi19(AccessibilityNodeProviderCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.createAccessibilityNodeInfo(virtualViewId);
        // Without this check, a hook that keeps its default null would throw in unwrap.
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.findFocus(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
