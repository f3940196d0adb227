/*
 * Click handler that reports a confirm dialog's answer as a fragment result; the field which set
 * at construction, not the clicked button, decides the answer.
 */
package ui.dialog;

import android.content.DialogInterface;

import bundles.Bundles;

import fragments.FragmentResults;

import tuples.KeyValue;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final ConfirmDialogFragment owner;
    public final int requestId;

    public ConfirmClickListener(ConfirmDialogFragment owner,
                                int requestId, int which) {
        this.which = which;
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 sends KEY_CONFIRMED true and any other value sends false; both results carry requestId
        // next to the answer.
        switch (this.which) {

        case 0:
            FragmentResults.deliver(owner, "KEY_CONFIRM_RESULT", Bundles.of(
                    new KeyValue("KEY_CONFIRMED", Boolean.TRUE),
                    new KeyValue("KEY_REQUEST_ID", requestId)
            ));
            break;

        default:
            FragmentResults.deliver(owner, "KEY_CONFIRM_RESULT", Bundles.of(
                    new KeyValue("KEY_CONFIRMED", Boolean.FALSE),
                    new KeyValue("KEY_REQUEST_ID", requestId)
            ));
            break;
        }
    }
}
