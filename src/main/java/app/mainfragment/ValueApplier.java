package app.mainfragment;

import app.bluetooth.DeviceConnection;
import app.viewmodel.RadioStateHolder;
import radio.model.IfFilter;

/**
 * Sends the captured IfFilter to the connected device.
 */
public final class ValueApplier extends q6.h_2 implements v6.c_2 {
    public final MainFragment owner;
    public final IfFilter value;

    public ValueApplier(MainFragment mainFragment, IfFilter ifFilter, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainFragment;
        this.value = ifFilter;
    }

    @Override
    public final o6.e_2 c(Object obj, o6.e_2 continuation) {
        return new ValueApplier(this.owner, this.value, continuation);
    }

    @Override
    public final Object j(Object obj) {
        p4.l_2.x0(obj);
        int i = MainFragment.DEFAULT_FLAG;
        RadioStateHolder stateHolder = this.owner.getViewModel();
        IfFilter mode = this.value;
        DeviceConnection connection = stateHolder.connection;
        // If there is no connection, the filter is discarded and is not retried later.
        if (connection != null) {
            connection.sendFilter(mode);
        }
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ValueApplier valueApplier = (ValueApplier) c((l9.z_2) obj, (o6.e_2) obj2);
        l6.n_2 unit = l6.n_2.a;
        valueApplier.j(unit);
        return unit;
    }
}
