package a9;

/** Projection variance; v tells whether the variance allows the out position. */
public enum o1_2 {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    public final boolean v;

    o1_2(boolean v) {
        this.v = v;
    }
}
