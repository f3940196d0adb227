/*
 * Keeps the suspended state of MainViewModel.tune, including a connection and a coroutine scope,
 * so that tune can continue when it resumes.
 */
package app.mainfragment;

import app.bluetooth.DeviceConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class TuneContinuation extends ContinuationImpl {
    public Object event;
    public int label;
    public MainViewModel first;
    public DeviceConnection band;
    public CoroutineScope range;
    public final MainViewModel owner;

    public TuneContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.event = result;
        // Re-enters tune with null as its first argument and this object as the continuation,
        // after setting the sign bit of label; event holds the resumed result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tune(null, this);
    }
}
