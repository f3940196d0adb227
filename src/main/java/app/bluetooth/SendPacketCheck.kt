package app.bluetooth

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import protocol.PacketEncoder

// 发送探测包，并在 1 秒内等待 resultFlow 返回不早于发送时刻的结果
suspend fun sendPacketCheck(device: DeviceConnection): Boolean {
    // Taken before the write, so a quick reply is never stamped earlier.
    val probeTime = System.currentTimeMillis()
    try {
        device.socket.outputStream.write(
            PacketEncoder.buildPacket(
                device.codec.address,
                36,
                0,
                byteArrayOf(0, 1)
            )
        )
    } catch (e: Exception) {
        // Write errors are swallowed after signalling writeFailureFlow; the wait below still runs.
        device.writeFailureFlow.tryEmit(Unit)
    }

    val result = withTimeoutOrNull(1000L) {
        // The >= test accepts a result stamped exactly at probeTime; nothing within 1000 ms means
        // false.
        device.resultFlow.filterNotNull().first { data -> data.time >= probeTime }
    }

    // 要么在 1 秒内收到了结果，要么超时
    return result != null
}
