package app.mainfragment;

/**
 * One polling round per tick of the status ticker: runs MainViewModel.chainLoad, resuming after it suspends.
 */
public final class StatusUpdater extends q6.h_2 implements v6.c_2 {
    public int label;
    public final MainViewModel owner;

    public StatusUpdater(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        return new StatusUpdater(this.owner, completion);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        if (this.label == 0) {
            this.label = 1;
            Object value = this.owner.chainLoad(this);
            if (value == p6.a_2.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return l6.n_2.a;
    }
}
