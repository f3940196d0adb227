package t7;

import j8.b_2;
import j8.c_2;

/** Class ids fixed by the JVM ABI. */
public final class b0_2 {
    /** Marks the container class of a repeatable annotation. */
    public static final b_2 b = b_2.k(new c_2("kotlin.jvm.internal.RepeatableContainer"));
}
