/*
 * Sends a chosen radio mode to the connected device from inside a coroutine. The fragment and the
 * mode are fixed at construction. create ignores its value argument and makes a copy bound to the
 * new completion, and invoke runs invokeSuspend on that copy straight away.
 */
package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.viewmodel.RadioStateHolder;
import radio.model.RadioMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BandModeApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment owner;
    public final RadioMode mode;

    public BandModeApplier(MainFragment mainFragment, RadioMode radioMode, Continuation continuation) {
        super(2, continuation);
        this.owner = mainFragment;
        this.mode = radioMode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BandModeApplier(this.owner, this.mode, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RadioStateHolder stateHolder = this.owner.getViewModel();
        RadioMode mode = this.mode;
        DeviceConnection connection = stateHolder.connection;
        // With no connection the mode is dropped without notice; nothing is queued or retried
        // here.
        if (connection != null) {
            connection.sendMode(mode);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BandModeApplier bandModeApplier = (BandModeApplier) create(p1, (Continuation) p2);
        bandModeApplier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
