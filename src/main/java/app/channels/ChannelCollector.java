package app.channels;

import event.Envelope;

import radio.model.MemoryChannelData;

/** Adds each received channel to the group list. */
public final class ChannelCollector extends q6.h_2 implements v6.c_2 {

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
    public ChannelCollector(GroupViewModel owner, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final o6.e_2 c(Object obj, o6.e_2 continuation) {
        ChannelCollector connectionCollector = new ChannelCollector(owner, continuation);
        // The incoming item is stored on the new instance because j reads it from this field, not
        // from its argument.
        connectionCollector.event = obj;
        return connectionCollector;
    }

    @Override
    public final Object j(Object obj) {
        p4.l_2.x0(obj);
        Envelope event = (Envelope) this.event;
        // A channel matching MemoryChannelData.EMPTY is dropped and the list is left as it was.
        if (!p4.l_2.b(event.value, MemoryChannelData.EMPTY)) {
            owner.groupItems.add((MemoryChannelData) event.value);
            // The same mutable list is passed every time, so observers always see every earlier
            // addition too.
            owner.groups.h(owner.groupItems);
        }
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        ChannelCollector collector = (ChannelCollector) c((Envelope) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        collector.j(unit);
        return unit;
    }
}
