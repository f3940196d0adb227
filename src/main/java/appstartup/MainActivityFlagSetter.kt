/*
 * Emits the given value into the activity's keyPressFlow from a coroutine.
 */
package appstartup

import com.selvobex.ic705remote.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.MainActivityFlagSetter(app: MainActivity, value: Boolean) { app.keyPressFlow.emit(value) }
