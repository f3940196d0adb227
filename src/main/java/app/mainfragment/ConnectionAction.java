/*
 * Reacts to values from a flow on behalf of the main fragment, with the reaction chosen by a kind
 * fixed at construction. For every kind except 2, emit ignores the value and calls execute.
 * execute opens the band, mode, filter or step dialog, or shows a "Disconnected" toast. Kind 2
 * instead reads the value as a Boolean and passes it to the view model's setFlag, and hands back
 * the suspended marker if that call suspends.
 */
package app.mainfragment;

import android.widget.Toast;
import ui.dialog.BandDialogFragment;
import ui.dialog.FilterDialogFragment;
import ui.dialog.ModeDialogFragment;
import ui.dialog.StepDialogFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConnectionAction implements FlowCollector {
    /**
     * Selects the reaction in both execute and emit. Any value outside 0 to 4 behaves like the
     * step dialog case.
     */
    public final int kind;
    public final MainFragment owner;

    public ConnectionAction(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.owner = mainFragment;
    }

    /**
     * Runs on the caller's thread and always returns Unit. Each dialog is shown through the parent
     * fragment manager under that dialog's own tag.
     */
    public final Unit execute() {
        int i = this.kind;
        MainFragment mainFragment = this.owner;
        // Kinds other than 0, 1, 3 and 4 open the step dialog. That includes 2, but emit never calls
        // execute for kind 2.
        switch (i) {
            case 0:
                new BandDialogFragment().show(mainFragment.getParentFragmentManager(), BandDialogFragment.Companion.getTAG());
                break;
            case 1:
                Toast.makeText(mainFragment.getContext(), "Disconnected", Toast.LENGTH_SHORT).show();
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
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        int i = this.kind;
        MainFragment mainFragment = this.owner;
        Object flagResult;
        switch (i) {
            case 0:
                execute();
                result = Unit.INSTANCE;
                break;
            case 1:
                execute();
                result = Unit.INSTANCE;
                break;
            case 2:
                // Unboxing throws if a kind-2 flow emits anything other than a non-null Boolean.
                boolean flag = ((Boolean) value).booleanValue();
                flagResult = mainFragment.getViewModel().setFlag(flag, continuation);
                // Returning the suspended marker lets the caller's coroutine pause until setFlag
                // resumes the continuation. Any other result means the call finished at once, and
                // emit completes with Unit.
                if (flagResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return flagResult;
                }
                result = Unit.INSTANCE;
                break;
            case 3:
                execute();
                result = Unit.INSTANCE;
                break;
            case 4:
                execute();
                result = Unit.INSTANCE;
                break;
            default:
                execute();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
