/*
 * Saves a chosen group: the view model reloads it first, then the value is stored for the fragment
 * to restore later.
 */
package app.channels

import androidx.preference.PreferenceManager

class SaveGroupSelection(private val fragment: GroupListFragment) {
    suspend operator fun invoke(value: Int) {
        fragment.viewModel.saveGroup(value)
        val ctx = fragment.requireContext()
        val pref = PreferenceManager.getDefaultSharedPreferences(ctx)
        pref.edit().putInt("SelectedMemoryGroup", value).apply()
    }
}
