package w2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/** Merged statics: c = addSuppressed, W = the koin scope of a fragment, P0 = resolve a koin view model. */
public final class a_2 {
    private a_2() {
    }

    public static void c(Throwable error, Throwable later) {
        ExceptionsKt.addSuppressed(error, later);
    }

    public static ha.a_2 W(d1.a0_2 fragment) {
        return new ha.a_2(AndroidKoinScopeExtKt.getKoinScope(fragment));
    }

    /** Gets the view model of the class from the store, created by koin if the store has none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel P0(KClass modelClass, ViewModelStore store, h1.c_2 extras, fa.a_2 qualifier,
            ha.a_2 scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(modelClass, store, null, extras, qualifier, scope.scope,
                (Function0) parameters);
    }
}
