package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.viewmodel.RadioStateHolder;
import radio.model.RadioMode;

/**
 * Sends the captured RadioMode to the connected device.
 */
public final class BandModeApplier extends q6.h_2 implements v6.c_2 {
    public final MainFragment owner;
    public final RadioMode $mode;

    public BandModeApplier(MainFragment mainFragment, RadioMode radioMode, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainFragment;
        this.$mode = radioMode;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        return new BandModeApplier(this.owner, this.$mode, completion);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        int i = MainFragment.DEFAULT_FLAG;
        RadioStateHolder stateHolder = this.owner.getViewModel();
        RadioMode mode = this.$mode;
        DeviceConnection connection = stateHolder.connection;
        // If there is no connection, the mode is discarded and is not retried later.
        if (connection != null) {
            connection.sendMode(mode);
        }
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        BandModeApplier bandModeApplier = (BandModeApplier) c((l9.z_2) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        bandModeApplier.j(unit);
        return unit;
    }
}
