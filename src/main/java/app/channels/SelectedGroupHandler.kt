/*
 * Calls updateGroup with the spinner's current group and the fixed defaultId.
 */
package app.channels

class SelectedGroupHandler(private val fragment: GroupListFragment, private val defaultId: Int) {
    suspend operator fun invoke() {
        fragment.viewModel.updateGroup(fragment.binding.spinner.selectedItemPosition, defaultId)
    }
}
