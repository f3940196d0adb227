package app.mainfragment;

import app.bluetooth.DeviceConnection;

/**
 * Holds the state of MainViewModel.tune across suspensions. first, band and range keep values
 * between resumptions.
 */
public final class TuneContinuation extends q6.c_2 {
    public Object event;
    public int label;
    public MainViewModel first;
    public DeviceConnection band;
    public l9.z_2 range;
    public final MainViewModel owner;

    public TuneContinuation(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object j(Object result) {
        this.event = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on resume, so tune must rely on the fields saved here.
        return this.owner.tune(null, this);
    }
}
