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
            conn.sendCommand(level, chunk)
            withTimeout(1000L) {
                val startedAt = System.currentTimeMillis()
                // Waits for a reply stamped after the request, so the replayed one is skipped.
                results.add(conn.statusFlow.asSharedFlow().first { it.time > startedAt }.value)
            }
        } catch (_: Exception) {
            break
        }
    }

    return results.toTypedArray()
}
