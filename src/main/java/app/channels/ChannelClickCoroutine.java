package app.channels;

/**
 * Selects the clicked channel: runs SelectedGroupHandler for the position once, resuming after it suspends.
 */
public final class ChannelClickCoroutine extends q6.h_2 implements v6.c_2 {
    public int label;
    public final GroupListFragment owner;
    public final int position;

    public ChannelClickCoroutine(GroupListFragment fragment, int position, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = fragment;
        this.position = position;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        return new ChannelClickCoroutine(this.owner, this.position, completion);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        if (this.label == 0) {
            this.label = 1;
            Object value = new SelectedGroupHandler(this.owner, this.position).invoke(this);
            if (value == p6.a_2.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return l6.n_2.a;
    }
}
