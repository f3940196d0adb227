package app.mainfragment;

/**
 * Starts feeding the source flow into a StatusUpdater for the view model, inside the scope given
 * as the value.
 */
public final class FlowCollectionJob extends q6.h_2 implements v6.c_2 {
    public Object state;
    public final n9.s_2 $source;
    public final MainViewModel owner;

    public FlowCollectionJob(n9.s_2 flow, MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.$source = flow;
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        FlowCollectionJob flowCollectionJob = new FlowCollectionJob(this.$source, this.owner, completion);
        flowCollectionJob.state = value;
        return flowCollectionJob;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        l9.z_2 scope = (l9.z_2) this.state;
        // A new adapter is built each time this runs, around the same source.
        o9.b_2 adapter = new o9.b_2(this.$source);
        l9.a0_2.H(l9.a0_2.K(new StatusUpdater(this.owner, null), adapter), scope);
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        FlowCollectionJob flowCollectionJob = (FlowCollectionJob) c((l9.z_2) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        flowCollectionJob.j(unit);
        return unit;
    }
}
