/*
 * Holds the suspended state of MainViewModel.awaitState so that the wait can continue when the
 * coroutine resumes.
 */
package app.mainfragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public MainViewModel first;
    public Object value;
    public final MainViewModel owner;

    public StateContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Adds the sign bit to label and keeps its lower bits, then re-enters awaitState with this
        // continuation alone.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
