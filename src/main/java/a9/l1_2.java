package a9;

/** Type helpers. */
public final class l1_2 {
    /** The star projection of a type parameter: its upper bound, projected out. */
    public static l0_2 l(l7.y0_2 parameter, y7.a_2 attributes) {
        return new l0_2(parameter.upperBound, o1_2.OUT_VARIANCE);
    }
}
