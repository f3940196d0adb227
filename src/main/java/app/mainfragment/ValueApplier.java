/*
 * Sends a chosen IF filter to the connected device from inside a coroutine. The fragment and the
 * filter are fixed when the object is built. create ignores its value and copies both onto a new
 * instance for the given completion, and invoke runs that copy at once.
 */
package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.viewmodel.RadioStateHolder;
import radio.model.IfFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment owner;
    public final IfFilter value;

    public ValueApplier(MainFragment mainFragment, IfFilter ifFilter, Continuation continuation) {
        super(2, continuation);
        this.owner = mainFragment;
        this.value = ifFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueApplier(this.owner, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RadioStateHolder stateHolder = this.owner.getViewModel();
        IfFilter mode = this.value;
        DeviceConnection connection = stateHolder.connection;
        // Without a connection the filter is dropped; nothing is stored for a later send.
        if (connection != null) {
            connection.sendFilter(mode);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueApplier valueApplier = (ValueApplier) create(obj, (Continuation) obj2);
        valueApplier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
