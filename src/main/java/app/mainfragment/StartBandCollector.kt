package app.mainfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import reactivecircus.flowbinding.android.view.clicks

/**
 * Collects clicks on the band button for the view's lifecycle.
 */
suspend fun MainFragment.startBandCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Bound to viewLifecycleOwner, so collection ends with the view that owns this binding.
        binding.firstButton.clicks().collect(ConnectionAction(this@startBandCollector, 0))
    }
}
