package h1;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/** CreationExtras under its short name: a copy of the given extras. */
public class c_2 extends CreationExtras {
    public c_2(CreationExtras extras) {
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
