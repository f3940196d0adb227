package reflect.names;

/** Class ids fixed by the JVM ABI. */
public final class JvmAbi {
    /** Marks the container class of a repeatable annotation. */
    public static final ClassId REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION = ClassId.topLevel(new FqName("kotlin.jvm.internal.RepeatableContainer"));
}
