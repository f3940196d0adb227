package app.bluetooth

import event.Envelope
import radio.model.AfGainData

/** Accepts the gain values stamped at or after since. */
@Suppress("UNUSED_PARAMETER")
fun TimeStampFlowLambda(since: Long, unused: Any?): suspend (Envelope<AfGainData?>) -> Boolean = { it.time >= since }
