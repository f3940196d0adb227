package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A LifecycleCoroutineScope under its short name (wrapped: its abstract member is internal). */
public final class r_2 implements CoroutineScope {
    private final LifecycleCoroutineScope scope;

    public r_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    public Lifecycle getLifecycle() {
        return scope.getLifecycle$lifecycle_common();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
