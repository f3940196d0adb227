package h1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Key under its short name. */
public interface b_2 extends CreationExtras.Key<Object> {
}
