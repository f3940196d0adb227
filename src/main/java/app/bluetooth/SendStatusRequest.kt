package app.bluetooth

import kotlinx.coroutines.withTimeoutOrNull
import protocol.PacketEncoder

suspend fun ConnectionManager.sendStatusRequest(connection: DeviceConnection): Any? {
    try {
        connection.socket.outputStream.write(
            PacketEncoder.encode(
                connection.codec.address,
                20,
                1
            )
        )
    } catch (_: Exception) {
        // A failed write emits on writeFailureFlow, which triggers a disconnect. The reply wait still
        // runs.
        connection.writeFailureFlow.tryEmit(Unit)
    }

    // Null after one second without a status reply.
    return withTimeoutOrNull(1_000L) {
        measureThroughput(connection)
    }
}
