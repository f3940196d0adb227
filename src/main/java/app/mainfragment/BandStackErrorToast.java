package app.mainfragment;

import android.widget.Toast;

/**
 * Shows a short toast reporting that fetching the band stacking data failed.
 */
public final class BandStackErrorToast extends q6.h_2 implements v6.c_2 {
    public final MainFragment owner;

    public BandStackErrorToast(MainFragment mainFragment, o6.e_2 continuation) {
        super(2, continuation);
        this.owner = mainFragment;
    }

    @Override
    public final o6.e_2 c(Object value, o6.e_2 completion) {
        return new BandStackErrorToast(this.owner, completion);
    }

    @Override
    public final Object j(Object $result) {
        p4.l_2.x0($result);
        // A duration of 0 is Toast.LENGTH_SHORT. The fragment's k() supplies the context.
        Toast.makeText(this.owner.getContext(), "Get band stacking error", 0).show();
        return l6.n_2.a;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        BandStackErrorToast bandStackErrorToast = (BandStackErrorToast) c((l9.z_2) p1, (o6.e_2) p2);
        l6.n_2 unit = l6.n_2.a;
        bandStackErrorToast.j(unit);
        return unit;
    }
}
