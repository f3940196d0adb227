package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import radio.model.BandStackingData

suspend fun ConnectionManager.collectSamplesCoroutine(
    conn: DeviceConnection,
    level: Int
): Array<BandStackingData> {
    val results = mutableListOf<BandStackingData>()
    // At most three chunks. The first failure or one-second timeout ends the loop, so fewer than
    // three results may return.
    for (chunk in 1..3) {
        try {
            // Taken before the request, so a quick reply is never stamped earlier.
            val startedAt = System.currentTimeMillis()
            conn.sendCommand(level, chunk)
            withTimeout(1000L) {
                // Waits for a reply stamped after the request time, so the replayed one is skipped.
                results.add(conn.statusFlow.asSharedFlow().first { it.time > startedAt }.value)
            }
        } catch (_: Exception) {
            break
        }
    }

    return results.toTypedArray()
}
