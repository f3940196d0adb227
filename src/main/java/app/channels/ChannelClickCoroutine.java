/*
 * Runs one click on the channel list as a coroutine body. create copies the fragment and position
 * into a fresh instance for each run, and invoke starts that instance. invokeSuspend uses label as
 * its state, so SelectedGroupHandler is called at most once per run.
 */
package app.channels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Selects the clicked channel: runs SelectedGroupHandler for the position once, resuming after it suspends.
 */
public final class ChannelClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GroupListFragment owner;
    public final int position;

    public ChannelClickCoroutine(GroupListFragment fragment, int position, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelClickCoroutine(this.owner, this.position, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Label 0 means not started. It is set to 1 before the call, so a resume after a
        // suspension skips the call and ends with Unit.
        if (this.label == 0) {
            this.label = 1;
            Object value = new SelectedGroupHandler(this.owner, this.position).invoke(this);
            // Returning the suspended marker hands control back; the continuation re-enters this
            // method later.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps each click's label apart.
        return ((ChannelClickCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
