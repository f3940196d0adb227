/*
 * Acts as a zero-argument supplier whose behaviour is chosen by kind. Kind 0 resolves a
 * GroupViewModel through Koin, kind 1 resolves a MeterViewModel, and any other kind reads the five
 * captured objects as type-resolution inputs and returns an erased upper bound. The fields are
 * plain Objects, so each kind relies on the caller passing matching types. A mismatch surfaces
 * only at invoke time as a ClassCastException.
 */
package app.channels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.mainfragment.MeterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import reflect.descriptors.ClassifierDescriptor;
import reflect.descriptors.TypeParameterDescriptor;
import reflect.types.JavaTypeAttributes;
import reflect.types.JavaTypeResolver;
import reflect.types.ReflectJavaClassifierType;
import reflect.types.SimpleType;
import reflect.types.TypeConstructor;
import reflect.types.TypeParameterUpperBoundEraser;

/**
 * Creates a view model for kinds 0 and 1; for any other kind computes a value from the
 * captured arguments.
 */
public final class ViewModelFactory extends Lambda implements Function0 {

    /** The kind. */
    public final int kind;

    /** The owner. */
    public final Object owner;

    /** The qualifier. */
    public final Object qualifier;

    /** The store owner provider for view models. */
    public final Object scope;

    /** The extras. */
    public final Object extras;

    /** The parameters. */
    public final Object parameters;

    /**
     * Instantiates a new view model factory.
     *
     * @param owner      the owner
     * @param qualifier  the qualifier
     * @param scope      the store owner provider
     * @param extras     the extras
     * @param parameters the parameters
     * @param kind       the kind
     */
    public ViewModelFactory(Object owner, TypeParameterDescriptor qualifier, Object scope, Object extras, Object parameters, int kind) {
        // Arity 0 means the lambda is invoked with no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.qualifier = qualifier;
        this.scope = scope;
        this.extras = extras;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both reach createViewModel, which switches on kind again to pick the
        // class.
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            default:
                {
                    // For these kinds the fields are read in a different role: owner is the
                    // resolver, qualifier the type parameter, scope the attributes, extras the
                    // type constructor and parameters the Java classifier type.
                    TypeParameterUpperBoundEraser cache = ((JavaTypeResolver) this.owner).typeParameterUpperBoundEraser;
                    TypeParameterDescriptor key = (TypeParameterDescriptor) this.qualifier;
                    JavaTypeAttributes attributes = (JavaTypeAttributes) this.scope;
                    ClassifierDescriptor descriptor = ((TypeConstructor) this.extras).getDeclarationDescriptor();
                    // A constructor without a declaration descriptor gives a null default type,
                    // which is passed on as is.
                    SimpleType type = descriptor != null ? descriptor.getDefaultType() : null;
                    // The attributes are copied twice, first with the default type and then with
                    // the raw flag taken from the classifier type, before the eraser is asked for
                    // the bound.
                    return cache.getErasedUpperBound(key,
                            JavaTypeAttributes.copy(JavaTypeAttributes.copy(attributes, 0, false, null, type, 31), 0,
                                    ((ReflectJavaClassifierType) this.parameters).isRaw(), null, null, 59));
                }
        }
    }


    /**
     * Kind 0 yields a GroupViewModel. Every other kind reaching here yields a MeterViewModel.
     */
    public final ViewModel createViewModel() {

        ViewModelStore viewModelStore;

        Fragment storeOwner;
        Function0 creationExtras;

        MutableCreationExtras viewModelExtras;

        switch (this.kind) {
            case 0:
                {
                    storeOwner = (Fragment) this.owner;
                    Qualifier qualifier = (Qualifier) this.qualifier;
                    Function0 provider = (Function0) this.scope;
                    creationExtras = (Function0) this.extras;
                    Function0 parameters = (Function0) this.parameters;

                    // The provider is invoked on each call, so the store belongs to whatever owner
                    // it returns, which need not be storeOwner itself.
                    viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();

                    // Falls back to the owner's default extras when none are supplied.
                    if (creationExtras == null || (viewModelExtras = (MutableCreationExtras) creationExtras.invoke()) == null) {
                        viewModelExtras = new MutableCreationExtras(storeOwner.getDefaultViewModelCreationExtras());
                    }

                    // The Koin scope always comes from storeOwner, even when the store comes from
                    // a different owner.
                    Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(storeOwner);

                    // The view model is resolved against viewModelStore, so its lifetime follows
                    // that store rather than this lambda.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GroupViewModel.class), viewModelStore, null, viewModelExtras, qualifier,
                            koinScope, (Function0) parameters);
                }

            default:
                {
                    storeOwner = (Fragment) this.owner;
                    Qualifier qualifier = (Qualifier) this.qualifier;
                    Function0 provider = (Function0) this.scope;
                    creationExtras = (Function0) this.extras;
                    Function0 parameters = (Function0) this.parameters;

                    // Same steps as kind 0, differing only in the class resolved below.
                    viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();

                    // Falls back to the owner's default extras when none are supplied.
                    if (creationExtras == null || (viewModelExtras = (MutableCreationExtras) creationExtras.invoke()) == null) {
                        viewModelExtras = new MutableCreationExtras(storeOwner.getDefaultViewModelCreationExtras());
                    }

                    Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(storeOwner);

                    // MeterViewModel is resolved for every kind other than 0 that reaches this
                    // method.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MeterViewModel.class), viewModelStore, null, viewModelExtras, qualifier,
                            koinScope, (Function0) parameters);
                }
        }
    }
}
