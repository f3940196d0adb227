package app.bluetooth

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import protocol.PacketEncoder

// 发送数据包，并在 1 秒内等待 vdMeterFlow 返回时间晚于等待开始时刻的数据，超时返回 null
suspend fun sendSecondaryPacket(device: DeviceConnection): Any? {
    try {
        device.socket.outputStream.write(
            PacketEncoder.buildFrame(device.codec.address, 21, 21)
        )
    } catch (e: Exception) {
        // A failed write is not rethrown; writeFailureFlow is signalled and the wait still runs.
        device.writeFailureFlow.tryEmit(Unit)
    }

    return withTimeoutOrNull(1000L) {
        val probeTime = System.currentTimeMillis()
        // Only envelopes stamped strictly after probeTime are accepted; none within 1 s returns
        // null.
        val envelope = device.vdMeterFlow.filterNotNull().first { it.time > probeTime }
        envelope.value
    }
}
