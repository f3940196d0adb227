package l9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its short name; wraps a real scope where Java lines cast to it. */
public interface z_2 extends CoroutineScope {

    static z_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof z_2) {
            return (z_2) scope;
        }
        return scope::getCoroutineContext;
    }

    @Override
    CoroutineContext getCoroutineContext();
}
