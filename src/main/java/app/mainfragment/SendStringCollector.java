package app.mainfragment;

/**
 * Forwards each outgoing string to the view model's sendStringFlow.
 */
public final class SendStringCollector extends q6.h_2 implements v6.c_2 {
    public Object text;
    public final MainViewModel owner;

    public SendStringCollector(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        SendStringCollector sendStringCollector = new SendStringCollector(this.owner, completion);
        sendStringCollector.text = value;
        return sendStringCollector;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        String text = (String) this.text;
        this.owner.sendStringFlow.j(text);
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        SendStringCollector sendStringCollector = (SendStringCollector) c((String) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        sendStringCollector.j(unit);
        return unit;
    }
}
