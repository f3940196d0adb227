package app.mainfragment;

import radio.model.Frequency;

/**
 * Pushes each Frequency's display string with " Hz" appended to the view model's hzTextFlow.
 */
public final class HzLabelPusher extends q6.h_2 implements v6.c_2 {
    public Object band;
    public final MainViewModel owner;

    public HzLabelPusher(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        HzLabelPusher hzLabelPusher = new HzLabelPusher(this.owner, completion);
        hzLabelPusher.band = value;
        return hzLabelPusher;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        Frequency band = (Frequency) this.band;
        // The result is always the display string followed by a space and "Hz".
        this.owner.hzTextFlow.j(band.toDisplayString().concat(" Hz"));
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        HzLabelPusher hzLabelPusher = (HzLabelPusher) c((Frequency) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        hzLabelPusher.j(unit);
        return unit;
    }
}
