package app.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link GroupViewModel#updateGroup}. */
public final class ConnectContinuation extends ContinuationImpl {

    /* label */
    public int label;

    /* saved view model */
    public GroupViewModel viewModel;

    /* saved index */
    public int index;

    /* result */
    public Object result;

    /* owner */
    public final GroupViewModel owner;

    /**
     * Instantiates a new connection continuation.
     *
     * @param owner        the viewmodel
     * @param continuation the parent continuation
     */
    public ConnectContinuation(GroupViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume, the result is saved and the sign bit of label set before updateGroup is
        // re-entered with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.updateGroup(0, 0, this);
    }
}
