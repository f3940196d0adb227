package keys

import androidx.lifecycle.ViewModelProvider

/** The keys of view-model creation extras. */
object ViewModelKeys {
    /** The key the view model is stored under. */
    @JvmField
    val VIEW_MODEL_KEY: Any = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
