package com.selvobex.ic705remote;

import android.os.Bundle;

import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import l6.n_2;

import v6.c_2;

import w6.l_2;

public final class VolumeToPttResetCallback extends l_2 implements c_2 {
    public final SettingsActivity.SettingsFragment fragment;

    public VolumeToPttResetCallback(SettingsActivity.SettingsFragment owner) {
        super(2);
        fragment = owner;
    }

    // Turns the "volume_to_ptt" switch back off when request 2 was not confirmed.
    @Override
    public final Object n(Object p1, Object p2) {
        // p2 must be a Bundle, or the cast throws; p1 is ignored.
        Bundle bundle = (Bundle) p2;
        // Only an unconfirmed request 2 resets the switch; other requests leave it unchanged.
        if (bundle.getInt("KEY_REQUEST_ID") == 2 && !bundle.getBoolean("KEY_CONFIRMED")) {
            TwoStatePreference volumeToPtt = (SwitchPreference) fragment.findPreference("volume_to_ptt");
            // The preference may be absent from the screen.
            if (volumeToPtt != null) {
                volumeToPtt.setChecked(false);
            }
        }
        return n_2.a;
    }
}
