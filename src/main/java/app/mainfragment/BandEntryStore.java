/*
 * Stores one band-stacking entry in the view model's two-level map, keyed first by band and then
 * by index, and creates the inner map the first time a band appears. create puts the incoming
 * value into entry on a fresh instance, and invoke runs that instance's invokeSuspend at once, so
 * each call works on its own entry.
 */
package app.mainfragment;

import java.util.LinkedHashMap;
import java.util.Map;
import radio.model.BandStackingData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BandEntryStore extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the value being stored, and cast to BandStackingData in invokeSuspend.
     */
    public Object entry;
    public final MainViewModel store;

    public BandEntryStore(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BandEntryStore bandEntryStore = new BandEntryStore(this.store, completion);
        bandEntryStore.entry = value;
        return bandEntryStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        BandStackingData entry = (BandStackingData) this.entry;
        MainViewModel mainViewModel = this.store;
        // The inner map is a LinkedHashMap, so entries keep their insertion order, and a later
        // entry with the same band and index replaces the earlier one in its original position.
        if (!mainViewModel.bandStackMap.containsKey(new Integer(entry.band))) {
            mainViewModel.bandStackMap.put(new Integer(entry.band), new LinkedHashMap());
        }
        Map map = (Map) mainViewModel.bandStackMap.get(new Integer(entry.band));
        if (map != null) {
            map.put(new Integer(entry.index), entry);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BandEntryStore bandEntryStore = (BandEntryStore) create(p1, (Continuation) p2);
        bandEntryStore.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
