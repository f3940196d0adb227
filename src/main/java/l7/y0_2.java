package l7;

/** A type parameter declaration: its declared variance and upper bound. */
public final class y0_2 {
    private final a9.o1_2 variance;
    public final a9.z_2 upperBound;

    public y0_2(a9.o1_2 variance, a9.z_2 upperBound) {
        this.variance = variance;
        this.upperBound = upperBound;
    }

    /** The declared variance. */
    public a9.o1_2 D() {
        return this.variance;
    }
}
