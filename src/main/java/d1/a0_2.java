package d1;

import androidx.fragment.app.Fragment;

/** Fragment under its short name: a = its default view-model creation extras. */
public class a0_2 extends Fragment {
    public h1.c_2 a() {
        return new h1.c_2(getDefaultViewModelCreationExtras());
    }
}
