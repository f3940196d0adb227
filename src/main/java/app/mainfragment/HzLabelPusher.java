/*
 * Publishes each frequency to the view model's hzTextFlow as display text followed by " Hz".
 * create stores the incoming value on a fresh instance and invoke runs it at once. The digits and
 * their layout come from Frequency.toDisplayString, so the label format is decided there.
 */
package app.mainfragment;

import radio.model.Frequency;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HzLabelPusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object frequency;
    public final MainViewModel owner;

    public HzLabelPusher(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HzLabelPusher hzLabelPusher = new HzLabelPusher(this.owner, completion);
        hzLabelPusher.frequency = value;
        return hzLabelPusher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The cast accepts only a Frequency; a null reaches toDisplayString and fails there.
        Frequency frequency = (Frequency) this.frequency;
        this.owner.hzTextFlow.postValue(frequency.toDisplayString().concat(" Hz"));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HzLabelPusher hzLabelPusher = (HzLabelPusher) create(p1, (Continuation) p2);
        hzLabelPusher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
