package app.activity;

/** The node provider for API 26 and later (the compat provider adds no extra data). */
public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(AccessibilityNodeProviderCompat compat) {
        super(compat);
    }
}
