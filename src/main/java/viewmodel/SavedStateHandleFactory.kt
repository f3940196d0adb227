package viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import extras.Extras
import extras.MutableExtras
import keys.ViewModelKeys
import parameters.ParameterValues
import savedstate.RegistryOwner
import savedstate.SavedStateHandles
import savedstate.SavedStateHandlesProvider
import kotlin.reflect.KClass

/**
 * Parameter values that hand out a [SavedStateHandle] built from the given creation extras
 * when one is asked for. Every other class is looked up by [ParameterValues].
 */
class SavedStateHandleFactory(
    defaultValueProvider: (() -> ParameterValues)?,
    creationExtras: MutableExtras
) : ParameterValues(defaultValueProvider?.invoke()?.values?.toMutableList() ?: mutableListOf(), 2) {

    val creationExtras: Extras = creationExtras

    /**
     * Returns the value held for [clazz], creating or restoring a [SavedStateHandle] when that class is requested
     *
     * @param clazz the class of the requested value
     */
    override fun create(clazz: KClass<*>): Any? {
        // Extras are read only when a SavedStateHandle is requested; other classes never need them
        // and never fail these checks.
        return if (clazz == SavedStateHandle::class) {
            val savedStateRegistryOwner: RegistryOwner =
                requireNotNull(creationExtras[SAVED_STATE_REGISTRY_OWNER_KEY] as RegistryOwner?) {
                    "CreationExtras must have a value by " +
                            "`SAVED_STATE_REGISTRY_OWNER_KEY`"
                }
            val viewModelStoreOwner: ViewModelStoreOwner = requireNotNull(creationExtras[VIEW_MODEL_STORE_OWNER_KEY] as ViewModelStoreOwner?) {
                "CreationExtras must have a value by " +
                        "`VIEW_MODEL_STORE_OWNER_KEY`"
            }
            val defaultArgs = creationExtras[DEFAULT_ARGS_KEY] as Bundle?
            val key: String = requireNotNull(creationExtras[ViewModelKeys.VIEW_MODEL_KEY] as String?) {
                "CreationExtras must have a value by `VIEW_MODEL_KEY`"
            }
            val savedStateHandlesProvider = checkNotNull(savedStateRegistryOwner.registry().provider() as? SavedStateHandlesProvider) {
                "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call"
            }

            val handles = SavedStateHandles.of(viewModelStoreOwner).handles
            val cachedHandle = handles[key]
            if (cachedHandle != null) {
                // A handle already exists for this key, so it can be provided
                cachedHandle
            } else {
                // Create a new SavedStateHandle from the restored state or the default arguments
                savedStateHandlesProvider.performRestore()
                val restoredBundle: Bundle? = savedStateHandlesProvider.restoredState?.getBundle(key)
                // Each restored bundle is used once: later requests for this key start from
                // defaultArgs, and restoredState becomes null once empty.
                savedStateHandlesProvider.restoredState?.remove(key)
                if (savedStateHandlesProvider.restoredState?.isEmpty() == true) {
                    savedStateHandlesProvider.restoredState = null
                }
                // Restored state takes precedence; defaultArgs apply only when nothing was saved
                // under this key.
                val handle = if (restoredBundle == null) {
                    if (defaultArgs == null) {
                        SavedStateHandle()
                    } else {
                        val map: MutableMap<String, Any?> = HashMap()
                        for (key in defaultArgs.keySet()) {
                            map[key] = defaultArgs[key]
                        }
                        SavedStateHandle(map)
                    }
                } else {
                    // The class loader is set before the lists are read so their Parcelable
                    // entries unparcel with the loader that loaded SavedStateHandle.
                    restoredBundle.classLoader = SavedStateHandle::class.java.classLoader!!
                    val keys: ArrayList<*>? = restoredBundle.getParcelableArrayList<Parcelable>("keys")
                    val values: ArrayList<*>? = restoredBundle.getParcelableArrayList<Parcelable>("values")
                    // keys and values are parallel lists, so keys[i] pairs with values[i]; a size
                    // mismatch fails rather than misaligning entries.
                    check(keys != null && values != null && keys.size == values.size) {
                        "Invalid bundle passed as restored state"
                    }
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    for (i in keys.indices) {
                        map[keys[i] as String] = values[i]
                    }
                    SavedStateHandle(map)
                }

                // Caching the handle makes later requests with the same key return this instance
                // instead of rebuilding it.
                handles[key] = handle
                handle
            }
        } else {
            super.create(clazz)
        }
    }
}
