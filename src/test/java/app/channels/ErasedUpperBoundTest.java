/*
 * Checks what a ViewModelFactory built from a JavaTypeResolver, a type parameter, attributes, a
 * type constructor, a classifier type and a number returns on invoke. The eraser used here hands
 * back the attributes it receives unchanged. A constructor taken from a one-parameter classifier
 * yields new attributes, and that same object comes back on a second call. A constructor with no
 * parameters yields attributes equal to the input.
 */
package app.channels;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import reflect.descriptors.ClassifierDescriptor;
import reflect.descriptors.TypeParameterDescriptor;
import reflect.types.JavaTypeAttributes;
import reflect.types.JavaTypeResolver;
import reflect.types.ReflectJavaClassifierType;
import reflect.types.TypeConstructor;
import reflect.types.TypeParameterUpperBoundEraser;
import reflect.types.Variance;

public class ErasedUpperBoundTest {
    @Test
    public void otherKindsEraseWithDefaultTypeAndRawness() {
        // The eraser here returns the attributes it was asked with.
        JavaTypeResolver resolver = new JavaTypeResolver(new TypeParameterUpperBoundEraser((p, attrs) -> attrs));
        TypeParameterDescriptor param = new TypeParameterDescriptor(Variance.INVARIANT, null);
        ClassifierDescriptor list = new ClassifierDescriptor(List.of(param));
        JavaTypeAttributes attrs = new JavaTypeAttributes(2, false, null, null);
        ViewModelFactory raw = new ViewModelFactory(resolver, param, attrs, list.getDefaultType().getConstructor(), new ReflectJavaClassifierType(List.class), 2);
        Object erased = raw.invoke();
        // Only the second flag turns true and the last field becomes the list's default type; the
        // 2 and the null carry over from attrs.
        assertEquals(new JavaTypeAttributes(2, true, null, list.getDefaultType()), erased);
        // assertSame, not assertEquals: the second invoke must hand back the identical object, so
        // the result is kept after the first call.
        assertSame(erased, raw.invoke());
        // A TypeConstructor with no parameters, with String and 5 in place of List and 2.
        Object plain = new ViewModelFactory(resolver, param, attrs, new TypeConstructor(null, List.of()), new ReflectJavaClassifierType(String.class), 5).invoke();
        assertEquals(attrs, plain);
    }
}
