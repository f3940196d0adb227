package app.bluetooth

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// 调用 sendFrequency 后，在 1 秒内等待 resultFlow 返回不早于发送时刻的结果
suspend fun setTimeoutCheck(device: DeviceConnection, timeoutMillis: Long): Boolean {
    // syncTime is read before sendFrequency, so a quick reply is never stamped earlier; a result
    // stamped at or after it within 1000 ms gives true.
    val syncTime = System.currentTimeMillis()
    device.sendFrequency(timeoutMillis)

    val result = withTimeoutOrNull(1000L) {
        device.resultFlow.filterNotNull().first { data -> data.time >= syncTime }
    }

    return result != null
}
