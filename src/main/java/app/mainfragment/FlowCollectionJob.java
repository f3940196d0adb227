/*
 * Starts a collector that reads a channel as a flow and hands every element to a StatusUpdater for
 * the view model. The coroutine scope arrives as the value given to create and is kept in state.
 * invokeSuspend launches the collection in that scope and returns at once, so the collection runs
 * on after this block and is cancelled along with the scope.
 */
package app.mainfragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCollectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ReceiveChannel source;
    public final MainViewModel owner;

    public FlowCollectionJob(ReceiveChannel flow, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.source = flow;
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowCollectionJob flowCollectionJob = new FlowCollectionJob(this.source, this.owner, completion);
        flowCollectionJob.state = value;
        return flowCollectionJob;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope) this.state;
        // receiveAsFlow takes elements out of the channel, so any other reader of the same channel
        // competes for them.
        Flow adapter = FlowKt.receiveAsFlow(this.source);
        // onEach runs StatusUpdater on each element; launchIn returns a Job without waiting, and
        // that Job is not kept here.
        FlowKt.launchIn(FlowKt.onEach(adapter, new StatusUpdater(this.owner, null)), scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FlowCollectionJob flowCollectionJob = (FlowCollectionJob) create(p1, (Continuation) p2);
        flowCollectionJob.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
