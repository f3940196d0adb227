package app.mainfragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvobex.ic705remote.MainActivity

/**
 * Collects the activity's key release flow for the view's lifecycle.
 */
suspend fun MainFragment.startMessagesCollector(activity: MainActivity) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.keyReleaseFlow.collect(ConnectionAction(this@startMessagesCollector, 2))
    }
}
