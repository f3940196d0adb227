package knob

import com.selvobex.ic705remote.view.RotaryKnobView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Repeats a tuning step on every tick of the long-press ticker, until the ticker is cancelled. */
class KnobRotationJob(
    private val ticker: ReceiveChannel<Unit>,
    private val view: RotaryKnobView,
    private val direction: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (tick in ticker) view.listener?.stepTune(direction)
    }
}
