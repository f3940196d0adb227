package app.mainfragment;

/**
 * Holds the state of MainViewModel.setFlag across a suspension. The original flag is kept in the
 * flag field.
 */
public final class FlagContinuation extends q6.c_2 {
    public int label;
    public MainViewModel first;
    public boolean flag;
    public Object value;
    public final MainViewModel owner;

    public FlagContinuation(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object j(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The argument is always false on resume, so setFlag has to use the flag saved in this
        // object.
        return this.owner.setFlag(false, this);
    }
}
