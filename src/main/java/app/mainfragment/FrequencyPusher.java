package app.mainfragment;

/**
 * Forwards each frequency value to the view model's frequencyFlow as an Integer.
 */
public final class FrequencyPusher extends q6.h_2 implements v6.c_2 {
    public int frequency;
    public final MainViewModel owner;

    public FrequencyPusher(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        FrequencyPusher frequencyPusher = new FrequencyPusher(this.owner, completion);
        // Any Number is accepted and cut down to int, so a long above Integer.MAX_VALUE wraps
        // around. A value that is not a Number throws.
        frequencyPusher.frequency = ((Number) value).intValue();
        return frequencyPusher;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        int frequency = this.frequency;
        this.owner.frequencyFlow.j(new Integer(frequency));
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        o6.e_2 continuation = (o6.e_2) p2;
        FrequencyPusher frequencyPusher = (FrequencyPusher) c(intValue, continuation);
        l6.n_2 unit = l6.n_2.a;
        frequencyPusher.j(unit);
        return unit;
    }
}
