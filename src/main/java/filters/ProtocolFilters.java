package filters;

import j8.b_2;
import j8.c_2;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import t7.c0_2;

/** Fixed class ids built from known names. */
public abstract class ProtocolFilters {

    /** A single class id built from a fixed name. */
    public static final b_2 defaultType = b_2.k(c0_2.g);

    /** The set of class ids built from a fixed list of names. */
    public static final LinkedHashSet allowedTypes;

    static {
        Iterable iterable = (Iterable) CollectionsKt.listOf(new c_2[]{c0_2.a, c0_2.h, c0_2.i, c0_2.c, c0_2.d, c0_2.f});
        // LinkedHashSet keeps the listed order and drops duplicate ids, so allowedTypes iterates
        // in the order given above.
        LinkedHashSet set = new LinkedHashSet();

        for (Object obj : iterable) {
            c_2 fqName = (c_2) obj;
            b_2 classId = b_2.k(fqName);
            set.add(classId);
        }

        allowedTypes = set;
    }
}
