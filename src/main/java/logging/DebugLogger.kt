/*
 * Sends debug messages to Logcat under a tag that tag() can replace.
 */
package logging

import android.util.Log

object DebugLogger {
    private var tag = "App"

    val instance: DebugLogger get() = this

    fun tag(t: String) {
        tag = t
    }

    fun log(msg: String) {
        Log.d(tag, msg)
    }
}
