package app.channels

import event.Envelope
import radio.model.MemoryChannelData

/** The channel collector as the suspend action that [GroupViewModel] hands to onEach. */
@Suppress("UNCHECKED_CAST")
fun GroupMessageCollector(vm: GroupViewModel) =
    ChannelCollector(vm, null) as suspend (Envelope<MemoryChannelData?>) -> Unit

/** The MEMO/VFO toggle as the suspend action that [GroupListFragment] hands to onEach. */
@Suppress("UNCHECKED_CAST")
fun SendPowerCoroutine(fragment: GroupListFragment) = SendPowerCoroutine(fragment, null) as suspend (Unit) -> Unit
