/*
 * Copies strings emitted by a flow into the view model's modeTextFlow. create gives each string
 * its own instance, and invoke runs that instance immediately and returns Unit.
 */
package app.mainfragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each outgoing string to the view model's modeTextFlow.
 */
public final class SendStringCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final MainViewModel owner;

    public SendStringCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SendStringCollector sendStringCollector = new SendStringCollector(this.owner, completion);
        sendStringCollector.text = value;
        return sendStringCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // A cast to String accepts null, so a null element is posted as null rather than failing
        // here; any other non-String type throws a ClassCastException.
        String text = (String) this.text;
        this.owner.modeTextFlow.postValue(text);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendStringCollector sendStringCollector = (SendStringCollector) create(p1, (Continuation) p2);
        sendStringCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
