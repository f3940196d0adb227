package app.mainfragment;

import radio.model.ModeData;

/**
 * Pushes the filter of each ModeData, as text, to the view model's modeTextFlow.
 */
public final class FrequencyTextPusher extends q6.h_2 implements v6.c_2 {
    public Object state;
    public final MainViewModel owner;

    public FrequencyTextPusher(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        FrequencyTextPusher frequencyTextPusher = new FrequencyTextPusher(this.owner, completion);
        frequencyTextPusher.state = value;
        return frequencyTextPusher;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        ModeData state = (ModeData) this.state;
        // The text sent is the filter, not the mode. A null filter throws NullPointerException.
        this.owner.modeTextFlow.j(state.filter.toString());
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        FrequencyTextPusher frequencyTextPusher = (FrequencyTextPusher) c((ModeData) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        frequencyTextPusher.j(unit);
        return unit;
    }
}
