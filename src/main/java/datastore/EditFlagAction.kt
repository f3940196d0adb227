package datastore

/**
 * Applies [transform] to the given preferences and marks the returned instance as dirty
 */
suspend fun EditFlagAction(transform: suspend (PreferenceMap) -> PreferenceMap, preferences: PreferenceMap): PreferenceMap {
	// transform must return a MutablePreferenceMap, or the cast throws ClassCastException.
	val result = transform(preferences)
	(result as MutablePreferenceMap).dirty.set(true)
	return result
}
