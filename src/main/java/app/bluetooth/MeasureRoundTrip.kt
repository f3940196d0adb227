package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

suspend fun ConnectionManager.measureRoundTrip(conn: DeviceConnection): Any? {
    // No timeout here. setLevelCoroutine bounds this wait to one second.
    val startedAt = System.currentTimeMillis()
    // Waits for the first reply stamped at or after the call.
    return conn.resultFlow.asSharedFlow().first { it.time >= startedAt }.value
}
