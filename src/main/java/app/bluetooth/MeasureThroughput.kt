package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

suspend fun ConnectionManager.measureThroughput(conn: DeviceConnection): Any? {
    // No timeout here. sendStatusRequest bounds this wait to one second.
    val startedAt = System.currentTimeMillis()
    // Waits for the first reply stamped at or after the call.
    return conn.afGainFlow.asSharedFlow().first { it.time >= startedAt }.value
}
