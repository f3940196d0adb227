/*
 * Click handler shared by two choice dialogs: the field which picks the dialog and how choices and
 * extra are cast, while onClick's which is the clicked item index into the array.
 */
package ui.dialog;

import android.content.DialogInterface;

import bundles.Bundles;

import fragments.FragmentResults;

import radio.model.BandStackingData;

import tuples.KeyValue;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Object choices;
    public final Object extra;

    public ChoiceClickListener(Object choices, int which, Object extra) {
        this.which = which;
        this.choices = choices;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
        case 0:
            BandStackingData[] stacks = (BandStackingData[]) choices;
            StackDialogFragment stackDialogFragment =
                    (StackDialogFragment) extra;

            // A null array or a null entry at the clicked index delivers no result at all.
            if (stacks == null) {
                break;
            }

            BandStackingData stack = stacks[which];
            if (stack != null) {
                FragmentResults.deliver(stackDialogFragment, "KEY_STACK_INDEX_RESULT", Bundles.of(
                    new KeyValue("KEY_STACK", stack)
                ));
            }

            break;

        default:
            // Any non-zero field value treats choices as the step dialog and extra as its value
            // list.
            StepDialogFragment stepDialogFragment =
                    (StepDialogFragment) choices;
            Integer[] values = (Integer[]) extra;

            // The clicked index must be inside values, or this throws
            // ArrayIndexOutOfBoundsException.
            FragmentResults.deliver(stepDialogFragment, "KEY_STEP_RESULT", Bundles.of(
                    new KeyValue("KEY_STEP", values[which])
            ));

            break;
        }
    }
}
