package app.mainfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvobex.ic705remote.MainActivity

/**
 * Collects the activity's key press flow for the view's lifecycle.
 */
suspend fun MainFragment.startStateCollector(activity: MainActivity) {
    // Suspends until the view lifecycle is destroyed, so call it from its own coroutine.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each key press switches needsRefresh, so presses alternate between refresh and poll.
        activity.keyPressFlow.collect(StateCollector(this@startStateCollector))
    }
}
