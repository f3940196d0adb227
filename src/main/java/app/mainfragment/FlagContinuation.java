/*
 * Saves the suspended state of MainViewModel.setFlag, including a flag field, so that the call can
 * continue after resuming.
 */
package app.mainfragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public int label;
    public MainViewModel first;
    public boolean flag;
    public Object value;
    public final MainViewModel owner;

    public FlagContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit of label is added and its lower bits kept, then setFlag is re-entered with
        // false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setFlag(false, this);
    }
}
