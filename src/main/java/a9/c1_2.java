package a9;

import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BiFunction;

/** Erases type parameters to their upper bounds, computing each (parameter, attributes) pair once. */
public final class c1_2 {
    private final BiFunction<l7.y0_2, y7.a_2, ?> compute;
    private final HashMap<Object, Object> cache = new HashMap<>();

    public c1_2(BiFunction<l7.y0_2, y7.a_2, ?> compute) {
        this.compute = compute;
    }

    /** The erased upper bound of the parameter under the attributes. */
    public Object b(l7.y0_2 parameter, y7.a_2 attributes) {
        return this.cache.computeIfAbsent(Arrays.asList(parameter, attributes), k -> this.compute.apply(parameter, attributes));
    }
}
