/*
 * Holds the suspended state of MainViewModel.fetchBandStacks so that the call can be re-entered
 * when it resumes.
 */
package app.mainfragment;

import radio.model.BandStackingData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BandStackContinuation extends ContinuationImpl {
    public int label;
    public MainViewModel first;
    public BandStackingData band;
    public Object value;
    public final MainViewModel owner;

    public BandStackContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit keeps the low bits of label intact; fetchBandStacks is then
        // re-entered with null and this object, and value holds the resumed result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBandStacks(null, this);
    }
}
