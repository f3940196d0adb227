package a9;

/** A type argument: a type with its projection variance. */
public final class l0_2 {
    public final z_2 type;
    public final o1_2 variance;

    public l0_2(z_2 type, o1_2 variance) {
        this.type = type;
        this.variance = variance;
    }
}
