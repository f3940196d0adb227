package l6;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The token that the Java lambdas use for kotlin.Unit (which is final and cannot be aliased).
 * The bridges turn Unit into this token on the way into Java lines and back on the way out.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    public static Object bridgeIn(Object value) {
        if (value == Unit.INSTANCE) {
            return a;
        }
        if (value instanceof CoroutineScope && !(value instanceof l9.z_2)) {
            return l9.z_2.of((CoroutineScope) value);
        }
        return value;
    }

    public static Object bridgeOut(Object value) {
        return value == a ? Unit.INSTANCE : value;
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
