/*
 * Acts as a single object behind several factory and handler interfaces. Every view-model create
 * overload ends in create(Class), so all of them produce the same model. The component factory
 * forwards to AnalyticsConnectorRegistrar. valueFor answers null, and handleCorruption rethrows.
 * The companion holds a lazily created shared instance, a migration runner that runs cleanups
 * after the data update, and a helper that picks how an erased type parameter is projected.
 */
package app.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import datastore.CorruptionException
import datastore.CorruptionHandler
import datastore.InitializerApi
import datastore.MigrationTransform
import fragments.FragmentManagerViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import reflect.descriptors.DescriptorUtils
import reflect.descriptors.TypeParameterDescriptor
import reflect.storage.LockBasedStorageManager
import reflect.storage.StorageManager
import reflect.types.EnumCodes
import reflect.types.ErasureTypeAttributes
import reflect.types.JavaTypeAttributes
import reflect.types.KotlinType
import reflect.types.TypeParameterUpperBoundEraser
import reflect.types.TypeProjection
import reflect.types.TypeUtils
import reflect.types.Variance

class AnalyticsComponent() : ViewModelProvider.Factory, CreationExtras.Key<Any>, StoredValueSource, CorruptionHandler, ComponentFactory<Any?> {

    constructor(storageManager: StorageManager) : this() {
        LockBasedStorageManager.NO_LOCKS
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Returns null for every key and store name, so callers never get a stored value from here.
     */
    override fun valueFor(key: String?, storeName: String?): String? = null

    /**
     * Rethrows the given exception unchanged; the Nothing return type means no replacement data is
     * ever produced.
     */
    override fun handleCorruption(error: CorruptionException): Nothing = throw error

    /**
     * Builds FragmentManagerViewModel(true) whatever modelClass asks for; the cast to T is
     * unchecked, so it is not verified at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FragmentManagerViewModel(true) as T

    override fun create(container: ComponentContainer): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * Converts the KClass to its Java class and goes through the extras overload, which leads to
     * create(Class).
     */
    fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)

    /**
     * The extras are ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

    companion object {
        // A public mutable field, so code outside getInstance can set or clear it; getInstance
        // only fills it while it is null.
        @JvmField var instance: AnalyticsComponent? = null

        // Synchronized on the companion, so concurrent first calls through getInstance create one
        // instance.
        @Synchronized
        fun getInstance(): AnalyticsComponent {
            if (instance == null) {
                instance = AnalyticsComponent()
            }
            return instance!!
        }

        // Every collected cleanup runs even if earlier ones fail. The first failure is rethrown
        // after the loop, and each later one is added to it as suppressed.
        suspend fun runMigrations(owner: AnalyticsComponent, migrations: List<*>, api: InitializerApi) {
            var error: Throwable? = null
            // The list is handed to MigrationTransform, and the loop below runs whatever it holds
            // once updateData returns; if updateData throws, no cleanup runs and that exception
            // propagates.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationTransform(migrations, cleanUps, null))
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (error == null) {
                        error = e
                    } else {
                        error.addSuppressed(e)
                    }
                }
            }
            if (error != null) throw error
        }

        // Picks the projection used in place of a type parameter once it is erased to
        // erasedUpperBound.
        fun erasedProjection(
            typeParameter: TypeParameterDescriptor,
            typeAttr: ErasureTypeAttributes,
            typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType
        ): TypeProjection {
            // Attributes that are not JavaTypeAttributes always give an out-projection of the
            // bound, whatever the parameter's variance.
            if (typeAttr !is JavaTypeAttributes) {
                return TypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
            }

            // When typeAttr.isRaw is false, the value from withFlexibility(1) is used instead.
            var attr = if (typeAttr.isRaw) typeAttr else typeAttr.withFlexibility(1)

            // Ordinals 0 and 1 share one rule, ordinal 2 keeps the bound invariant, and any other
            // ordinal throws.
            return when (EnumCodes.ordinal(attr.flexibility)) {
                0, 1 -> {
                    // A parameter that cannot appear in out position is replaced by the built-in
                    // Nothing type, invariant.
                    if (!typeParameter.variance.allowsOutPosition) {
                        TypeProjection(DescriptorUtils.getBuiltIns(typeParameter).nothingType, Variance.INVARIANT)
                    } else {
                        // An upper bound whose constructor.parameters is non-empty is projected out;
                        // otherwise TypeUtils.makeStarProjection decides.
                        if (erasedUpperBound.constructor.parameters.isNotEmpty()) {
                            TypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
                        } else {
                            TypeUtils.makeStarProjection(typeParameter, attr)
                        }
                    }
                }
                2 -> TypeProjection(erasedUpperBound, Variance.INVARIANT)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
