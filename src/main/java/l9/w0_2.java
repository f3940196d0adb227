package l9;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under its short name. */
public final class w0_2 {
    public static final CoroutineScope u = GlobalScope.INSTANCE;

    private w0_2() {
    }
}
