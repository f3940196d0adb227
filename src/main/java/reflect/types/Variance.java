package reflect.types;

/** Projection variance; allowsOutPosition tells whether the variance allows the out position. */
public enum Variance {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    public final boolean allowsOutPosition;

    Variance(boolean allowsOutPosition) {
        this.allowsOutPosition = allowsOutPosition;
    }
}
