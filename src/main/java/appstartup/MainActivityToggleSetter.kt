/*
 * Emits the given value into the activity's keyReleaseFlow from a coroutine.
 */
package appstartup

import com.selvobex.ic705remote.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.MainActivityToggleSetter(app: MainActivity, value: Boolean) { app.keyReleaseFlow.emit(value) }
