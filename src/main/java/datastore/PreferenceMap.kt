package datastore

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences as a data store holds them. */
abstract class PreferenceMap

/** Preferences that can be edited; [dirty] tells whether they were changed. */
class MutablePreferenceMap(val preferencesMap: MutableMap<Any, Any?>, startDirty: Boolean) : PreferenceMap() {
    val dirty = AtomicBoolean(startDirty)
}
