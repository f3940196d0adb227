package app.bluetooth

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import protocol.PacketEncoder

// 发送数据包，并在 1 秒内等待 meterLevelFlow 返回时间晚于发送时刻的数据，超时返回 null
suspend fun sendPacketAndWait(device: DeviceConnection): Any? {
    // Taken before the write, so a quick reply is never stamped earlier.
    val probeTime = System.currentTimeMillis()
    try {
        device.socket.outputStream.write(
            PacketEncoder.buildFrame(device.codec.address, 21, 18)
        )
    } catch (e: Exception) {
        // A failed write is not rethrown; writeFailureFlow is signalled and the wait below still runs.
        device.writeFailureFlow.tryEmit(Unit)
    }

    return withTimeoutOrNull(1000L) {
        // Envelopes stamped at or before probeTime are skipped as stale.
        val envelope = device.meterLevelFlow.filterNotNull().first { it.time > probeTime }
        envelope.value
    }
}
