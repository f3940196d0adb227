package m6;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt statics under their short names. */
public final class l_2 {
    private l_2() {
    }

    public static List<Byte> K1(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }
}
