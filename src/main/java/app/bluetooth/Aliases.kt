package app.bluetooth

import event.Envelope
import radio.model.AfGainData

/** The reply of sendPacketAndWait (MeterLevelData) or sendSecondaryPacket (VdMeterLevelData). */
typealias PBData = Any

/** Accepts the gain values stamped at or after since. */
@Suppress("UNUSED_PARAMETER")
fun TimeStampFlowLambda(since: Long, unused: Any?): suspend (Envelope<AfGainData?>) -> Boolean = { it.time >= since }
