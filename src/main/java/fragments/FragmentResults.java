package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Hands a dialog's result to the fragment manager that showed it. */
public final class FragmentResults {
    private FragmentResults() {
    }

    public static void deliver(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
