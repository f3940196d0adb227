package app.mainfragment;

import android.widget.Toast;
import ui.dialog.BandDialogFragment;
import ui.dialog.FilterDialogFragment;
import ui.dialog.ModeDialogFragment;
import ui.dialog.StepDialogFragment;

/**
 * Flow collector shared by several actions; kind picks the action. Kind 2 sets the view model
 * flag. Every other kind opens a dialog or shows a toast.
 */
public final class ConnectionAction implements o9.e_2 {
    public final int kind;
    public final MainFragment owner;

    public ConnectionAction(MainFragment mainFragment, int i) {
        this.kind = i;
        this.owner = mainFragment;
    }

    public final l6.n_2 execute() {
        l6.n_2 unit = l6.n_2.a;
        int i = this.kind;
        MainFragment mainFragment = this.owner;
        // Kinds other than 0, 1, 3 and 4 open the step dialog. That includes 2, but b never calls
        // execute for kind 2.
        switch (i) {
            case 0:
                new BandDialogFragment().show(mainFragment.getParentFragmentManager(), BandDialogFragment.Companion.getTAG());
                break;
            case 1:
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainFragment.getContext(), "Disconnected", 0).show();
                break;
            case 3:
                new ModeDialogFragment().show(mainFragment.getParentFragmentManager(), ModeDialogFragment.Companion.getTAG());
                break;
            case 4:
                new FilterDialogFragment().show(mainFragment.getParentFragmentManager(), FilterDialogFragment.Companion.getTAG());
                break;
            default:
                new StepDialogFragment().show(mainFragment.getParentFragmentManager(), StepDialogFragment.Companion.getTAG());
                break;
        }
        return unit;
    }

    @Override
    public final Object b(Object value, o6.e_2 continuation) {
        Object obj;
        int i = this.kind;
        MainFragment mainFragment = this.owner;
        Object obj2;
        switch (i) {
            case 0:
                obj2 = (l6.n_2) value;
                execute();
                obj = l6.n_2.a;
                break;
            case 1:
                obj2 = (l6.n_2) value;
                execute();
                obj = l6.n_2.a;
                break;
            case 2:
                boolean flag = ((Boolean) value).booleanValue();
                int i2 = MainFragment.DEFAULT_FLAG;
                obj2 = mainFragment.getViewModel().setFlag(flag, continuation);
                // A suspended setFlag call returns the marker unchanged, so the caller suspends
                // too and does not see unit.
                if (obj2 == p6.a_2.COROUTINE_SUSPENDED) {
                    return obj2;
                }
                obj = l6.n_2.a;
                break;
            case 3:
                obj2 = (l6.n_2) value;
                execute();
                obj = l6.n_2.a;
                break;
            case 4:
                obj2 = (l6.n_2) value;
                execute();
                obj = l6.n_2.a;
                break;
            default:
                obj2 = (l6.n_2) value;
                execute();
                obj = l6.n_2.a;
                break;
        }
        return obj;
    }
}
