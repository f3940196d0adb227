package app.bluetooth

import kotlinx.coroutines.withTimeoutOrNull
import protocol.PacketEncoder

suspend fun ConnectionManager.sendLevelCommand(
    connection: DeviceConnection,
    level: Int
): Any? {
    try {
        // The decimal digits of the level are sent as one BCD byte.
        val payload = byteArrayOf(0, level.toString(10).toInt(16).toByte())
        connection.socket.outputStream.write(
            PacketEncoder.encode(
                connection.codec.address,
                8,
                payload = payload
            )
        )
    } catch (_: Exception) {
        // A failed write emits on writeFailureFlow, which triggers a disconnect. The wait below still
        // runs.
        connection.writeFailureFlow.tryEmit(Unit)
    }

    // Null if no level reply arrives within one second.
    return withTimeoutOrNull(1_000L) {
        measureLatency(connection)
    }
}
