package h1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras a view-model factory is given. */
public class d_2 extends c_2 {
    public d_2(CreationExtras extras) {
        super(extras);
    }
}
