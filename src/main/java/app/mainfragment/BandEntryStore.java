package app.mainfragment;

import java.util.LinkedHashMap;
import java.util.Map;
import radio.model.BandStackingData;

/**
 * Stores each incoming BandStackingData in the view model's bandStackMap, keyed by band and then
 * by index.
 */
public final class BandEntryStore extends q6.h_2 implements v6.c_2 {
    public Object entry;
    public final MainViewModel store;

    public BandEntryStore(MainViewModel mainViewModel, o6.e_2 continuation) {
        super(2, continuation);
        this.store = mainViewModel;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        BandEntryStore bandEntryStore = new BandEntryStore(this.store, completion);
        bandEntryStore.entry = value;
        return bandEntryStore;
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        BandStackingData entry = (BandStackingData) this.entry;
        MainViewModel mainViewModel = this.store;
        // Creates the inner map the first time a band is seen. LinkedHashMap keeps indexes in the
        // order they first arrived.
        if (!mainViewModel.bandStackMap.containsKey(new Integer(entry.band))) {
            mainViewModel.bandStackMap.put(new Integer(entry.band), new LinkedHashMap());
        }
        Map map = (Map) mainViewModel.bandStackMap.get(new Integer(entry.band));
        if (map != null) {
            // A repeated index replaces the earlier entry and keeps its original position in the
            // order.
            BandStackingData previous = (BandStackingData) map.put(new Integer(entry.index), entry);
        }
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        BandEntryStore bandEntryStore = (BandEntryStore) c((BandStackingData) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        bandEntryStore.j(unit);
        return unit;
    }
}
