package app.mainfragment;

/**
 * Continuation that re-enters owner.b when resumed, passing null and this object.
 */
public final class TunnelContinuation extends q6.c_2 {
    public Object result;
    public int label;
    public final u0.x_2 owner;

    public TunnelContinuation(u0.x_2 suspendBlock, o6.e_2 continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
