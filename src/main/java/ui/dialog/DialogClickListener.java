/*
 * Click handler for several list dialogs and one permission prompt: the field which chooses the
 * dialog type and how owner is cast, and the clicked index is turned into a result for that
 * dialog's fragment.
 */
package ui.dialog;

import android.Manifest;
import android.content.DialogInterface;

import app.mainfragment.MainFragment;

import bands.Band;
import bands.BandList;

import bundles.Bundles;

import fragments.FragmentResults;

import radio.model.IfFilter;
import radio.model.RadioMode;

import androidx.fragment.app.Fragment;

import tuples.KeyValue;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Fragment owner;

    public DialogClickListener(int which, Fragment owner) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {

            // The clicked index is used directly as a position in BandList.entries, so the
            // dialog's items must be in the same order; the band's number is sent, not the index.
            case 0:
                BandDialogFragment bandDialogFragment = (BandDialogFragment) owner;
                FragmentResults.deliver(bandDialogFragment, "KEY_BAND_RESULT", Bundles.of(
                        new KeyValue("KEY_BAND_NO", ((Band) BandList.entries.get(which)).number)
                ));

                break;

            // Filter and mode indexes are enum ordinals, so the list order must match the
            // declaration order of IfFilter and RadioMode.
            case 1:
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) owner;
                FragmentResults.deliver(filterDialogFragment, "KEY_FILTER_RESULT", Bundles.of(
                        new KeyValue("KEY_FILTER", IfFilter.values()[which])
                ));

                break;

            case 2:
                ModeDialogFragment modeDialogFragment = (ModeDialogFragment) owner;
                FragmentResults.deliver(modeDialogFragment, "KEY_MODE_RESULT", Bundles.of(
                        new KeyValue("KEY_MODE", RadioMode.values()[which])
                ));

                break;

            case 3:
                // Power is the index times ten: index 5 sends 50.
                RfPowerDialogFragment rfPowerDialogFragment = (RfPowerDialogFragment) owner;
                FragmentResults.deliver(rfPowerDialogFragment, "KEY_RF_POWER_RESULT", Bundles.of(
                        new KeyValue("KEY_RF_POWER", which * 10)
                ));

                break;

            // Any other value asks MainFragment for BLUETOOTH_CONNECT whatever button was clicked.
            default:
                MainFragment mainFragment = (MainFragment) owner;
                mainFragment.askPermissions(new String[]{ Manifest.permission.BLUETOOTH_CONNECT });
                break;
        }
    }
}
