/*
 * Carries the state of a suspended FlowCollector.emit so that the call can continue where it
 * stopped.
 */
package app.mainfragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation that re-enters owner.emit when resumed, passing null and this object.
 */
public final class RelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public RelayContinuation(FlowCollector suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes and its lower bits are kept; result holds what the
        // coroutine resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
