package app.mainfragment;

/**
 * Holds the state of MainViewModel.awaitState across a suspension. The resumed value is stored in
 * value.
 */
public final class StateContinuation extends q6.c_2 {
    public int label;
    public MainViewModel first;
    public Object value;
    public final MainViewModel owner;

    public StateContinuation(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object j(Object result) {
        this.value = result;
        // Only the sign bit changes, so awaitState keeps the step recorded in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
