/*
 * Tests AnalyticsComponent.Companion.erasedProjection by checking the exact type and variance it
 * returns. The cases cover in and out type parameters under plain erasure attributes and under
 * Java attributes with several flexibility codes. The helper check passes an eraser whose compute
 * always yields null. The results therefore come only from the parameter, the bound and the
 * attributes.
 */
package app.analytics;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import reflect.descriptors.ClassifierDescriptor;
import reflect.descriptors.DescriptorUtils;
import reflect.descriptors.TypeParameterDescriptor;
import reflect.types.ErasureTypeAttributes;
import reflect.types.JavaTypeAttributes;
import reflect.types.KotlinType;
import reflect.types.TypeParameterUpperBoundEraser;
import reflect.types.TypeProjection;
import reflect.types.Variance;

public class ErasedProjectionTest {
    private static void check(TypeParameterDescriptor param, ErasureTypeAttributes attr, KotlinType bound, KotlinType type, Variance variance) {
        TypeProjection projection = AnalyticsComponent.Companion.erasedProjection(param, attr, new TypeParameterUpperBoundEraser((p, a) -> null), bound);
        assertSame(type, projection.type);
        assertSame(variance, projection.variance);
    }

    @Test
    public void projectsByAttributeAndVariance() {
        KotlinType star = new ClassifierDescriptor(List.of()).getDefaultType();
        KotlinType plain = new ClassifierDescriptor(List.of()).getDefaultType();
        TypeParameterDescriptor out = new TypeParameterDescriptor(Variance.OUT_VARIANCE, star);
        TypeParameterDescriptor in = new TypeParameterDescriptor(Variance.IN_VARIANCE, star);
        KotlinType generic = new ClassifierDescriptor(List.of(out)).getDefaultType();
        KotlinType nothing = DescriptorUtils.getBuiltIns(in).getNothingType();
        // Plain ErasureTypeAttributes, not the Java subclass, gives the bound back with out
        // variance.
        check(in, new ErasureTypeAttributes(), plain, plain, Variance.OUT_VARIANCE);
        JavaTypeAttributes rawFlexible = new JavaTypeAttributes(1, true, null, null);
        // Raw with flexibility code 1 on an in parameter gives Nothing, invariant.
        check(in, rawFlexible, plain, nothing, Variance.INVARIANT);
        check(out, rawFlexible, generic, generic, Variance.OUT_VARIANCE);
        // With the same attributes, bound generic, whose constructor lists out, comes back
        // unchanged, while plain gives out's own upper bound, star.
        check(out, rawFlexible, plain, star, Variance.OUT_VARIANCE);
        // Code 3 with raw set keeps the bound, invariant, where code 1 gave Nothing.
        check(in, new JavaTypeAttributes(3, true, null, null), plain, plain, Variance.INVARIANT);
        // Not raw: the flexibility is replaced by code 1.
        check(in, new JavaTypeAttributes(3, false, null, null), plain, nothing, Variance.INVARIANT);
        // Flexibility code 4 must end in a RuntimeException rather than a projection.
        assertThrows(RuntimeException.class, () -> check(in, new JavaTypeAttributes(4, true, null, null), plain, plain, Variance.INVARIANT));
    }
}
