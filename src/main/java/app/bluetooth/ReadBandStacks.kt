package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import radio.model.BandStackingData

suspend fun ConnectionManager.readBandStacks(
    conn: DeviceConnection,
    band: Int
): Array<BandStackingData> {
    val results = mutableListOf<BandStackingData>()
    // At most three registers. The first failure or one-second timeout ends the loop, so fewer than
    // three results may return.
    for (register in 1..3) {
        try {
            // Taken before the request, so a quick reply is never stamped earlier.
            val startedAt = System.currentTimeMillis()
            conn.requestBandStack(band, register)
            withTimeout(1000L) {
                // Waits for a reply stamped after the request time, so the replayed one is skipped.
                results.add(conn.bandStackFlow.asSharedFlow().first { it.time > startedAt }.value)
            }
        } catch (_: Exception) {
            break
        }
    }

    return results.toTypedArray()
}
