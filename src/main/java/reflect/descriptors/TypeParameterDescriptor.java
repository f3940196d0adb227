package reflect.descriptors;

import reflect.types.KotlinType;
import reflect.types.Variance;

/** A type parameter declaration: its declared variance and upper bound. */
public final class TypeParameterDescriptor {
    private final Variance variance;
    public final KotlinType upperBound;

    public TypeParameterDescriptor(Variance variance, KotlinType upperBound) {
        this.variance = variance;
        this.upperBound = upperBound;
    }

    /** The declared variance. */
    public Variance getVariance() {
        return this.variance;
    }
}
