package app.bluetooth

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import radio.model.AfGainData

/**
 * The replayed latest gain is tested first, then later ones; the call suspends until one passes
 * the filter.
 */
class TimestampEmitter(private val owner: DeviceConnection) {
    // Waits for the first gain value that the filter accepts for the current time.
    suspend operator fun invoke(): AfGainData? = owner.afGainFlow
        .asSharedFlow()
        .first(TimeStampFlowLambda(System.currentTimeMillis(), null))
        .value
}
