/*
 * Posts each string it receives to the view model's statusTextFlow. create makes a fresh instance
 * for each value and keeps the value in info. invoke runs that instance at once and returns Unit.
 */
package app.mainfragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceInfoSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final MainViewModel owner;

    public ServiceInfoSender(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ServiceInfoSender serviceInfoSender = new ServiceInfoSender(this.owner, completion);
        serviceInfoSender.info = value;
        return serviceInfoSender;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Only a cast happens here: a null passes through to postValue, and a non-String fails
        // with a ClassCastException.
        String info = (String) this.info;
        this.owner.statusTextFlow.postValue(info);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ServiceInfoSender serviceInfoSender = (ServiceInfoSender) create(p1, (Continuation) p2);
        serviceInfoSender.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
