package k0;

import app.activity.ActivityDelegate;

/** The node provider for API 26 and later (the delegate adds no extra data). */
public class k_2 extends j_2 {
    public k_2(ActivityDelegate compat) {
        super(compat);
    }
}
