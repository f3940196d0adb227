/*
 * Collects radioStatus while the view is at least started, passing each value to ConnectionAction
 * case 1.
 */
package app.mainfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects [radioStatus] for the view's lifecycle.
 */
suspend fun MainFragment.collectRadioFlow() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.radioStatus.collect(ConnectionAction(this@collectRadioFlow, 1))
    }
}
