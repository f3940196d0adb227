/*
 * Checks the radio's link state with input narrowed to a Byte, so 300 becomes 44.
 */
package appstartup

import com.selvobex.ic705remote.Application
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ApplicationSettingTask(app: Application, input: Int) { app.radio.value.checkLinkState(input.toByte(), app.applicationContext) }
