package w6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under its short name: a = the factory, b = getOrCreateKotlinClass. */
public final class w_2 {
    public static final w_2 a = new w_2();

    @SuppressWarnings("rawtypes")
    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
