package reflect.types;

import reflect.descriptors.TypeParameterDescriptor;

/** Type helpers. */
public final class TypeUtils {
    /** The star projection of a type parameter: its upper bound, projected out. */
    public static TypeProjection makeStarProjection(TypeParameterDescriptor parameter, JavaTypeAttributes attributes) {
        return new TypeProjection(parameter.upperBound, Variance.OUT_VARIANCE);
    }
}
