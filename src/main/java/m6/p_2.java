package m6;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt statics under their short names. */
public final class p_2 {
    private p_2() {
    }

    public static <T> T b1(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static byte[] u1(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }
}
