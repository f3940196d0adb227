package q6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import l6.n_2;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its short name, with c = create and j = invokeSuspend. */
public abstract class h_2 extends SuspendLambda implements o6.e_2<Object> {

    public h_2(int arity, o6.e_2 completion) {
        super(arity, completion);
    }

    public o6.e_2 c(Object value, o6.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object j(Object result);

    public Object n(Object p1, Object p2) {
        throw new UnsupportedOperationException("invoke of arity 2 has not been overridden");
    }

    public Object m(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("invoke of arity 3 has not been overridden");
    }

    public Object l(Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("invoke of arity 4 has not been overridden");
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) c(n_2.bridgeIn(value), o6.e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n_2.bridgeOut(j(result));
    }

    public Object invoke(Object p1, Object p2) {
        return n_2.bridgeOut(((h_2) c(n_2.bridgeIn(p1), o6.e_2.of(p2))).j(Unit.INSTANCE));
    }
}
