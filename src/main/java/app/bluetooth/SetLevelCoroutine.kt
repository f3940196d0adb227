/*
 * Sends the level, then returns the next round-trip reply, or null after one second.
 */
package app.bluetooth

import kotlinx.coroutines.withTimeoutOrNull

suspend fun ConnectionManager.setLevelCoroutine(
    conn: DeviceConnection,
    level: Int
): Any? {
    conn.sendRfPower(level)
    return withTimeoutOrNull(1000L) {
        measureRoundTrip(conn)
    }
}
