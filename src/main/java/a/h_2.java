package a;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

/** Merged statics: a = a factory's create by KClass, t = checkNotNull. */
public final class h_2 {
    private h_2() {
    }

    /** Creates the view model through the factory's create by Java class. */
    public static androidx.lifecycle.e1_2 a(androidx.lifecycle.g1_2 factory, c7.c_2 modelClass, h1.d_2 extras) {
        return factory.m(JvmClassMappingKt.getJavaClass(modelClass.kClass), extras);
    }

    public static void t(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
