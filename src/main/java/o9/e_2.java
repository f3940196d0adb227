package o9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its short name: b = emit. */
public interface e_2 extends FlowCollector<Object> {
    Object b(Object value, o6.e_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return l6.n_2.bridgeOut(b(l6.n_2.bridgeIn(value), o6.e_2.of(continuation)));
    }
}
