package d1;

/** The view model a fragment manager keeps its retained state in. */
public class x0_2 extends androidx.lifecycle.e1_2 {
    public final boolean stateAutomaticallySaved;

    public x0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
