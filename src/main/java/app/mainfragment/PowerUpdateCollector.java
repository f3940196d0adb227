/*
 * Relays transmit state from a flow into the view model, with one instance per element. create
 * stores the element in txState, and invoke runs invokeSuspend right away and returns Unit. Only
 * the cast and the txOn read happen here; how txFlow treats the value is up to its owner.
 */
package app.mainfragment;

import radio.model.TxTransceiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the txOn field of each TxTransceiveData txState to the view model's txFlow.
 */
public final class PowerUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object txState;
    public final MainViewModel owner;

    public PowerUpdateCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PowerUpdateCollector powerUpdateCollector = new PowerUpdateCollector(this.owner, completion);
        powerUpdateCollector.txState = value;
        return powerUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // An element of any other type fails here with a ClassCastException, and a null fails at
        // the txOn read.
        TxTransceiveData txState = (TxTransceiveData) this.txState;
        // Only txOn is passed on; the other fields of the txState are dropped.
        this.owner.txFlow.postValue(txState.txOn);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PowerUpdateCollector powerUpdateCollector = (PowerUpdateCollector) create(p1, (Continuation) p2);
        powerUpdateCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
