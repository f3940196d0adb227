/*
 * For each ModeData it receives, posts the text of that mode's filter to the view model's
 * filterTextFlow. invoke builds a fresh instance through create, which stores the value in mode.
 * It then runs invokeSuspend once, and that body never suspends.
 */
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
public final class FilterTextPusher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast only when run, so a value of another type throws ClassCastException
     * there.
     */
    public Object mode;
    public final MainViewModel owner;

    public FilterTextPusher(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FilterTextPusher filterTextPusher = new FilterTextPusher(this.owner, completion);
        filterTextPusher.mode = value;
        return filterTextPusher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // postValue may be called from the background dispatcher the link's flows run on; the
        // LiveData takes the value later on the main thread.
        ModeData mode = (ModeData) this.mode;
        // The text sent is the filter, not the mode. A null filter throws NullPointerException.
        this.owner.filterTextFlow.postValue(mode.filter.toString());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FilterTextPusher filterTextPusher = (FilterTextPusher) create(p1, (Continuation) p2);
        filterTextPusher.invokeSuspend(Unit.INSTANCE);
        // invokeSuspend returns without suspending, so its Unit result is not passed on.
        return Unit.INSTANCE;
    }
}
