/*
 * Click handler that sends an empty result bundle to its BluetoothInstructionDialogFragment owner.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import fragments.FragmentResults;

public final class PairClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final BluetoothInstructionDialogFragment owner;

    public PairClickListener(BluetoothInstructionDialogFragment owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 sends the open-settings result and any other value the don't-show result; the clicked
        // button index is not read.
        switch (this.which) {

            case 0:
                FragmentResults.deliver(owner, "KEY_PAIR_OPEN_SETTINGS_RESULT", new Bundle(0));
                break;

            default:
                FragmentResults.deliver(owner, "KEY_PAIR_DONT_SHOW_RESULT", new Bundle(0));
                break;
        }
    }
}
