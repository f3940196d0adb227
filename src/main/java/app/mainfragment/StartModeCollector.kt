package app.mainfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import reactivecircus.flowbinding.android.view.clicks

/**
 * Collects clicks on the mode button for the view's lifecycle.
 */
suspend fun MainFragment.startModeCollector() {
    // Each return to STARTED reruns this block with a fresh clicks flow and collector.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        binding.secondButton.clicks().collect(ConnectionAction(this@startModeCollector, 3))
    }
}
