package timing

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker

@OptIn(ObsoleteCoroutinesApi::class)
fun startTicker(delayMillis: Long, initialDelayMillis: Long) = ticker(delayMillis, initialDelayMillis)
