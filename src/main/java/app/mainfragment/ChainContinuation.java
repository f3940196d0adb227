/*
 * Holds the suspended state of MainViewModel.chainLoad, including a step counter, so that the load
 * can continue after it resumes.
 */
package app.mainfragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MainViewModel first;
    public MainViewModel second;
    public int step;
    public final MainViewModel owner;

    public ChainContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without touching its lower bits, then re-enters chainLoad
        // with only this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.chainLoad(this);
    }
}
