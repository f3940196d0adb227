/*
 * On each emitted value, calls refresh or poll depending on the fragment's needsRefresh flag, then
 * flips that flag.
 */
package app.mainfragment

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val fragment: MainFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (fragment.needsRefresh) {
            fragment.viewModel.refresh()
        } else {
            fragment.viewModel.poll()
        }
        fragment.needsRefresh = !fragment.needsRefresh
    }
}
