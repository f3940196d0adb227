package o9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A channel seen as a flow (receiveAsFlow), under its short name. */
public final class b_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public b_2(ReceiveChannel<? extends T> channel) {
        flow = FlowKt.receiveAsFlow((ReceiveChannel<T>) channel);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
