/*
 * Holds the suspended state of StateCollector.emit so that the emit can continue on resume.
 */
package app.mainfragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public StateCollector first;
    public Object value;
    public final StateCollector owner;

    public FlowContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Re-enters emit with Boolean.FALSE as the value and this object as the continuation,
        // after setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(Boolean.FALSE, this);
    }
}
