/*
 * Collects Envelope events into GroupViewModel's channel list. create stores the incoming event in
 * a fresh instance, and invokeSuspend appends its MemoryChannelData to owner.groupItems and then
 * republishes that same list through owner.groups. Events whose value equals
 * MemoryChannelData.EMPTY are skipped, so for them neither the list nor the LiveData changes.
 */
package app.channels;

import event.Envelope;

import radio.model.MemoryChannelData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Adds each received channel to the group list. */
public final class ChannelCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /** The event. */
    public Object event;

    /* this */
    public final GroupViewModel owner;

    /**
     * Instantiates a new channel collector.
     *
     * @param owner        the viewmodel
     * @param continuation the continuation
     */
    public ChannelCollector(GroupViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelCollector connectionCollector = new ChannelCollector(owner, continuation);
        connectionCollector.event = obj;
        return connectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Envelope event = (Envelope) this.event;
        // areEqual is null-safe, so a null value counts as different from EMPTY and is added.
        if (!Intrinsics.areEqual(event.value, MemoryChannelData.EMPTY)) {
            owner.groupItems.add((MemoryChannelData) event.value);
            // The same list instance is set again after each add, so observers receive the whole
            // accumulated list every time.
            owner.groups.setValue(owner.groupItems);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance holding p1 as its event and runs it at once. It never suspends and
        // always returns Unit.
        ChannelCollector collector = (ChannelCollector) create(p1, (Continuation) p2);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
