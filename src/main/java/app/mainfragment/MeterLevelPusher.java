/*
 * Passes meter levels from a flow into the view model, with a fresh instance for each level.
 */
package app.mainfragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each meter level to the view model's meterLevelFlow as an Integer.
 */
public final class MeterLevelPusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int level;
    public final MainViewModel owner;

    public MeterLevelPusher(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MeterLevelPusher meterLevelPusher = new MeterLevelPusher(this.owner, completion);
        // Any Number is accepted and truncated by intValue, so a Double 7.9 arrives as 7.
        meterLevelPusher.level = ((Number) value).intValue();
        return meterLevelPusher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        int level = this.level;
        // new Integer always makes a new box, so downstream comparisons of levels need equals
        // rather than identity.
        this.owner.meterLevelFlow.postValue(new Integer(level));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is unboxed here and boxed again when passed to create, which reads intValue back, so
        // the level reaches invokeSuspend unchanged.
        int intValue = ((Number) p1).intValue();
        Continuation continuation = (Continuation) p2;
        MeterLevelPusher meterLevelPusher = (MeterLevelPusher) create(intValue, continuation);
        meterLevelPusher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
