/*
 * Reads the application's current radio and runs its loop with the application context.
 */
package appstartup

import com.selvobex.ic705remote.Application
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ApplicationInitTask(app: Application) { app.radio.value.runLoop(app.applicationContext) }
