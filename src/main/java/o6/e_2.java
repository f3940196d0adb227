package o6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under its short name; wraps a real one where Java lines expect this type. */
public interface e_2<T> extends Continuation<T> {

    static e_2 of(Object k) {
        if (k == null || k instanceof e_2) {
            return (e_2) k;
        }
        return new Wrapper((Continuation<Object>) k);
    }

    /** Wraps k only when it is a continuation: a plain Function2 may get other values there. */
    static Object ofIfCont(Object k) {
        return k instanceof Continuation ? of(k) : k;
    }

    final class Wrapper implements e_2<Object> {
        private final Continuation<Object> delegate;

        Wrapper(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(l6.n_2.bridgeOut(result));
        }
    }
}
