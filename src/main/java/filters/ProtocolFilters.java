package filters;

import reflect.names.ClassId;
import reflect.names.FqName;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import reflect.names.JvmAnnotationNames;

/** Fixed class ids built from known names. */
public abstract class ProtocolFilters {

    /** A single class id built from a fixed name. */
    public static final ClassId defaultType = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);

    /** The set of class ids built from a fixed list of names. */
    public static final LinkedHashSet allowedTypes;

    static {
        Iterable iterable = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // LinkedHashSet keeps the listed order and drops duplicate ids, so allowedTypes iterates
        // in the order given above.
        LinkedHashSet set = new LinkedHashSet();

        for (Object obj : iterable) {
            set.add(ClassId.topLevel((FqName) obj));
        }

        allowedTypes = set;
    }
}
