package app.mainfragment;

import radio.model.ModeData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Pushes the filter of each ModeData, as text, to the view model's filterTextFlow.
 */
public final class FrequencyTextPusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final MainViewModel owner;

    public FrequencyTextPusher(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FrequencyTextPusher frequencyTextPusher = new FrequencyTextPusher(this.owner, completion);
        frequencyTextPusher.state = value;
        return frequencyTextPusher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ModeData state = (ModeData) this.state;
        // The text sent is the filter, not the mode. A null filter throws NullPointerException.
        this.owner.filterTextFlow.postValue(state.filter.toString());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FrequencyTextPusher frequencyTextPusher = (FrequencyTextPusher) create(p1, (Continuation) p2);
        frequencyTextPusher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
