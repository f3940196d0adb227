/*
 * A suspending two-argument function with one suspension point. invoke builds a fresh copy bound
 * to the same view model through create, then starts it with Unit. invokeSuspend calls the owner's
 * chainLoad once and finishes with Unit.
 */
package app.mainfragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One polling round per tick of the status ticker: runs MainViewModel.chainLoad, resuming after it suspends.
 */
public final class StatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel owner;

    public StatusUpdater(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StatusUpdater(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resumption result is rethrown here, before label is read.
        ResultKt.throwOnFailure($result);
        if (this.label == 0) {
            // label is set before the call. If chainLoad suspends and later resumes this object,
            // label 1 skips straight to completion instead of calling it a second time.
            this.label = 1;
            Object value = this.owner.chainLoad(this);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatusUpdater) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
