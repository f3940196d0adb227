package datastore

import java.util.Collections

/**
 * Copies the entries of an existing preferences object into a new mutable one and applies [transform] to it
 */
suspend fun PreferencesCopyAction(
    transform: suspend (MutablePreferenceMap) -> Unit,
    preferences: PreferenceMap
): MutablePreferenceMap = MutablePreferenceMap(Collections.unmodifiableMap((preferences as MutablePreferenceMap).preferencesMap).toMutableMap(), false).apply { transform(this) }
