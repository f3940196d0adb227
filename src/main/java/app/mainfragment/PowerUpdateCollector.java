package app.mainfragment;

import radio.model.TxTransceiveData;

/**
 * Forwards the txOn field of each TxTransceiveData update to the view model's txFlow.
 */
public final class PowerUpdateCollector extends q6.h_2 implements v6.c_2 {
    public Object update;
    public final MainViewModel owner;

    public PowerUpdateCollector(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        PowerUpdateCollector powerUpdateCollector = new PowerUpdateCollector(this.owner, completion);
        powerUpdateCollector.update = value;
        return powerUpdateCollector;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        TxTransceiveData update = (TxTransceiveData) this.update;
        // Only txOn is passed on; the other fields of the update are dropped.
        this.owner.txFlow.j(update.txOn);
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        PowerUpdateCollector powerUpdateCollector = (PowerUpdateCollector) c((TxTransceiveData) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        powerUpdateCollector.j(unit);
        return unit;
    }
}
