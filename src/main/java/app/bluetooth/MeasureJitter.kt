package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

suspend fun ConnectionManager.measureJitter(conn: DeviceConnection): Any? {
    // Has no timeout of its own. Without a reply it suspends indefinitely.
    val startedAt = System.currentTimeMillis()
    // Waits for the first reply stamped at or after the call.
    return conn.resultFlow.asSharedFlow().first { it.time >= startedAt }.value
}
