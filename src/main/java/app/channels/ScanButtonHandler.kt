/*
 * Reloads whichever group the spinner currently shows through the view model.
 */
package app.channels

class ScanButtonHandler(private val fragment: GroupListFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.saveGroup(fragment.binding.spinner.selectedItemPosition)
    }
}
