package app.activity;

import a.p_2;

import android.content.Intent;

import k4.b_2;

public final class ResultContract extends b_2 {
    @Override
    public final Object g0(Intent intent, int resultCode) {
        return new c.b_2(intent, resultCode);
    }

    @Override
    public final Intent y(p_2 context, Object input) {
        // The input must already be an Intent; it is returned unchanged.
        return (Intent) input;
    }
}
