package k0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AccessibilityNodeInfoCompat under its short name. */
public class i_2 extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public i_2(Object info) {
        super(info);
    }
}
