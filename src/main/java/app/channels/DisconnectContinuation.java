package app.channels;

import app.bluetooth.DeviceConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link GroupViewModel#disconnect}. */
public final class DisconnectContinuation extends ContinuationImpl {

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
    public DisconnectContinuation(GroupViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, the result is saved and the sign bit of label set, then disconnect is
        // re-entered with null and this object as its continuation.
        return owner.disconnect(null, this);
    }
}
