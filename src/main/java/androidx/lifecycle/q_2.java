package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

/** The launchWhenStarted lambda of a LifecycleCoroutineScope: runs block while the lifecycle is at least STARTED. */
public final class q_2 extends q6.h_2 implements v6.c_2 {
    private int label;
    private final r_2 scope;
    private final Function2 block;

    public q_2(r_2 scope, Object block, o6.e_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.block = (Function2) block;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        return new q_2(this.scope, this.block, completion);
    }

    @Override
    public final Object j(Object result) {
        if (this.label == 0) {
            p4.l_2.x0(result);
            this.label = 1;
            Object value = PausingDispatcherKt.whenStarted(this.scope.getLifecycle(), this.block, this);
            if (value == p6.a_2.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            p4.l_2.x0(result);
        }
        return l6.n_2.a;
    }
}
