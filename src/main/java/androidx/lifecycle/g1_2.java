package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory under its short name: c = create(Class), m = create(Class, extras),
 * f = create(KClass, extras). The real create methods hand on to c and m.
 */
public interface g1_2 extends ViewModelProvider.Factory {
    e1_2 c(Class<?> modelClass);

    e1_2 m(Class<?> modelClass, h1.d_2 extras);

    e1_2 f(c7.c_2 modelClass, h1.d_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) c(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) m(modelClass, extras instanceof h1.d_2 ? (h1.d_2) extras : new h1.d_2(extras));
    }
}
