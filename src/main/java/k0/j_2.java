package k0;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.activity.ActivityDelegate;

/** The platform node provider that hands on to the delegate's hooks. */
public class j_2 extends AccessibilityNodeProvider {
    private final ActivityDelegate compat;

    public j_2(ActivityDelegate compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        i_2 info = compat.createHolder(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        i_2 info = compat.createViewHolder(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.dispatchResult(virtualViewId, action, arguments);
    }
}
