/*
 * Kotlin two-argument callback that reads a result Bundle. For request id 2 that came back
 * unconfirmed, it switches the settings fragment's "volume_to_ptt" preference back off.
 */
package com.selvobex.ic705remote;

import android.os.Bundle;

import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VolumeToPttResetCallback extends Lambda implements Function2 {
    public final SettingsActivity.SettingsFragment fragment;

    public VolumeToPttResetCallback(SettingsActivity.SettingsFragment owner) {
        super(2);
        fragment = owner;
    }

    // Turns the "volume_to_ptt" switch back off when request 2 was not confirmed.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the second argument is read; a value that is not a Bundle throws
        // ClassCastException.
        Bundle bundle = (Bundle) p2;
        if (bundle.getInt("KEY_REQUEST_ID") == 2 && !bundle.getBoolean("KEY_CONFIRMED")) {
            TwoStatePreference volumeToPtt = (SwitchPreference) fragment.findPreference("volume_to_ptt");
            // findPreference returns null when no preference with that key is in the fragment's
            // hierarchy.
            if (volumeToPtt != null) {
                volumeToPtt.setChecked(false);
            }
        }
        // Function2 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
