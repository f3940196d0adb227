package t7;

import j8.c_2;

/** Qualified names of annotations with a special meaning. */
public final class c0_2 {
    public static final c_2 a = new c_2("kotlin.Metadata");
    public static final c_2 c = new c_2("java.lang.annotation.Target");
    public static final c_2 d = new c_2("java.lang.annotation.Retention");
    public static final c_2 f = new c_2("java.lang.annotation.Documented");
    public static final c_2 g = new c_2("java.lang.annotation.Repeatable");
    public static final c_2 h = new c_2("org.jetbrains.annotations.NotNull");
    public static final c_2 i = new c_2("org.jetbrains.annotations.Nullable");
}
