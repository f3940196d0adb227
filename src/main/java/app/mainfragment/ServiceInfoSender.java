package app.mainfragment;

/**
 * Forwards each info string to the view model's statusTextFlow.
 */
public final class ServiceInfoSender extends q6.h_2 implements v6.c_2 {
    public Object info;
    public final MainViewModel owner;

    public ServiceInfoSender(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        ServiceInfoSender serviceInfoSender = new ServiceInfoSender(this.owner, completion);
        serviceInfoSender.info = value;
        return serviceInfoSender;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        String info = (String) this.info;
        this.owner.statusTextFlow.j(info);
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        ServiceInfoSender serviceInfoSender = (ServiceInfoSender) c((String) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        serviceInfoSender.j(unit);
        return unit;
    }
}
