package app.channels;

import app.bluetooth.DeviceConnection;

/** Continuation state for {@link GroupViewModel#disconnect}. */
public final class DisconnectContinuation extends q6.c_2 {

    /* label field */
    public int label;

    /* connection */
    public GroupViewModel connection;

    /* stream */
    public DeviceConnection stream;

    /* The result of the calculation. */
    public Object result;

    /* The viewmodel. */
    public final GroupViewModel owner;

    /**
     * Instantiates a new disconnect continuation.
     *
     * @param owner        the viewmodel
     * @param continuation the parent continuation
     */
    public DisconnectContinuation(GroupViewModel owner, o6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, the result is saved and the sign bit of label set, then disconnect is
        // re-entered with null and this object as its continuation.
        return owner.disconnect(null, this);
    }
}
