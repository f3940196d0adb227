package reflect.types;

import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BiFunction;

import reflect.descriptors.TypeParameterDescriptor;

/** Erases type parameters to their upper bounds, computing each (parameter, attributes) pair once. */
public final class TypeParameterUpperBoundEraser {
    private final BiFunction<TypeParameterDescriptor, JavaTypeAttributes, ?> compute;
    private final HashMap<Object, Object> cache = new HashMap<>();

    public TypeParameterUpperBoundEraser(BiFunction<TypeParameterDescriptor, JavaTypeAttributes, ?> compute) {
        this.compute = compute;
    }

    /** The erased upper bound of the parameter under the attributes. */
    public Object getErasedUpperBound(TypeParameterDescriptor parameter, JavaTypeAttributes attributes) {
        return this.cache.computeIfAbsent(Arrays.asList(parameter, attributes), k -> this.compute.apply(parameter, attributes));
    }
}
