package fragments;

import androidx.lifecycle.ViewModel;

/** The view model a fragment manager keeps its retained state in. */
public class FragmentManagerViewModel extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
