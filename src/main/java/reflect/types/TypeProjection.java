package reflect.types;

/** A type argument: a type with its projection variance. */
public final class TypeProjection {
    public final KotlinType type;
    public final Variance variance;

    public TypeProjection(KotlinType type, Variance variance) {
        this.type = type;
        this.variance = variance;
    }
}
