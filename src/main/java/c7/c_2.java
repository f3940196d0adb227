package c7;

import kotlin.reflect.KClass;

/** A model class as a KClass. */
public final class c_2 {
    public final KClass<?> kClass;

    public c_2(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
