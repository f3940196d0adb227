package savedstate

import androidx.savedstate.SavedStateRegistry

/** Owns a saved-state registry. */
interface RegistryOwner {
    fun registry(): Registry
}

/** A saved-state registry: [provider] is the provider registered for the saved-state handles. */
class Registry(private val registry: SavedStateRegistry) {
    fun provider(): Any? = registry.getSavedStateProvider(SavedStateHandlesProvider.KEY)
}
