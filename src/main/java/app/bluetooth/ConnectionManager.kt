package app.bluetooth

import android.content.Context
import androidx.preference.PreferenceManager
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The wait between two connection attempts. */
private const val RETRY_MS = 1000L

/**
 * Keeps the one radio link, connects to the chosen target and reconnects after a failure.
 */
class ConnectionManager {
    @Volatile var reconnectEnabled = false
    /** True while no target device is chosen or bonded; the pairing instructions are shown then. */
    @Volatile var noTargetEnabled = false
    /** The radio's CI-V address. */
    @Volatile var version: Byte = 0
    @Volatile var link: DeviceConnection? = null
    /** The jobs tied to the link (its receive loop and ping collector, the retry loop). */
    val pendingJobs: MutableList<Job> = Collections.synchronizedList(mutableListOf())
    /** Each new link; the last one is replayed until a disconnect. */
    val rx = MutableSharedFlow<DeviceConnection>(replay = 1)
    /** One event for each link that is dropped. */
    val disconnected = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun targetDeviceAddress(ctx: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(ctx).getString("target_bluetooth_address", null)

    /**
     * Closes the link and cancels its jobs. A caller inside one of those jobs (the ping collector)
     * keeps going only until its next suspension, so checkLinkState runs its retry loop in a job of
     * its own.
     */
    fun disconnect() {
        val old = link
        link = null
        try {
            old?.socket?.close()
        } catch (_: Exception) {
        }
        val jobs = synchronized(pendingJobs) { pendingJobs.toList().also { pendingJobs.clear() } }
        for (job in jobs) job.cancel()
        rx.resetReplayCache()
        if (old != null) disconnected.tryEmit(Unit)
    }

    /** Connects to the target with the radio address addr, retrying until linked or disabled. */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun checkLinkState(addr: Byte, ctx: Context) {
        version = addr
        reconnectEnabled = true
        val loop = GlobalScope.launch {
            while (reconnectEnabled && link == null) {
                try {
                    connectDeviceCoroutine(ctx)
                    noTargetEnabled = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IllegalStateException) {
                    // No target address, or no bonded device with it.
                    noTargetEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (link == null) delay(RETRY_MS)
            }
        }
        pendingJobs += loop
        loop.join()
    }

    /** Reconnects to the currently chosen target. */
    suspend fun runLoop(ctx: Context) {
        disconnect()
        checkLinkState(version, ctx)
    }
}
