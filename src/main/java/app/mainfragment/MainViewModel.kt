package app.mainfragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.bluetooth.ConnectionManager
import app.bluetooth.DeviceConnection
import app.bluetooth.readBandStacks
import app.bluetooth.sendPacketAndWait
import app.bluetooth.sendSecondaryPacket
import app.bluetooth.sendStatusRequest
import app.display.DisplayValue
import app.viewmodel.RadioStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import radio.model.AfGainData
import radio.model.BandLimits
import radio.model.BandStackingData
import radio.model.ModeData
import radio.model.RfPowerData
import radio.model.VdMeterLevelData

/**
 * The main screen's view model: the radio's state as the meter panel shows it, fed by the Java collectors of this
 * package from the link's flows, and the commands of the volume keys.
 */
open class MainViewModel(connectionManager: ConnectionManager, @JvmField val context: Context) :
    RadioStateHolder(connectionManager) {
    @JvmField val displayFlow = MutableLiveData(
        DisplayValue(PreferenceManager.getDefaultSharedPreferences(context).getInt("frequency_step", DEFAULT_STEP))
    )
    @JvmField val hzTextFlow = MutableLiveData<String>()
    @JvmField val filterTextFlow = MutableLiveData<String>()
    @JvmField val modeTextFlow = MutableLiveData<String>()
    @JvmField val statusTextFlow = MutableLiveData<String>()
    @JvmField val txFlow = MutableLiveData<Boolean>()
    @JvmField val meterLevelFlow = MutableLiveData<Int>()
    @JvmField val enabled = MutableLiveData(false)

    // The same values under the names the meter panel bindings read.
    @JvmField val title = hzTextFlow
    @JvmField val thirdButtonLabel = filterTextFlow
    @JvmField val secondButtonLabel = modeTextFlow
    @JvmField val infoText = statusTextFlow
    @JvmField val valueTextVisible = txFlow
    @JvmField val progress = meterLevelFlow
    @JvmField val displayText = displayFlow

    /** Band-stack entries read from the radio: band, then register. */
    @JvmField val bandStackMap: MutableMap<Int, MutableMap<Int, BandStackingData>> = LinkedHashMap()

    /** The receiver's coverage: 30 kHz to 199.999 MHz and 400 to 470 MHz. */
    @JvmField var range = BandLimits(true)

    /** One event for each dropped link. */
    val radioStatus: Flow<Unit> = connectionManager.disconnected

    // Off the caller: a link replayed to a new view model arrives while the base constructor runs, before the
    // fields of this class are set.
    override suspend fun onConnected(connection: DeviceConnection) = withContext(Dispatchers.Default) { tune(connection) }

    override fun clear() {
        enabled.postValue(false)
    }

    /** Attaches the collectors of a new link, starts polling and asks for the state shown. */
    @OptIn(ObsoleteCoroutinesApi::class)
    suspend fun tune(conn: DeviceConnection?) {
        val c = conn ?: return
        connection = c
        connectionScope?.cancel()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        connectionScope = scope
        enabled.postValue(true)
        val modes = c.modeFlow.mapNotNull { it.value }
        c.frequencyFlow.mapNotNull { it.value }.onEach(action(HzLabelPusher(this, null))).launchIn(scope)
        modes.onEach(action(FilterTextPusher(this, null))).launchIn(scope)
        @Suppress("UNCHECKED_CAST")
        combine(modes, c.dataModeFlow.mapNotNull { it.value }, ModeLabelBuilder(3, null) as suspend (ModeData, Boolean) -> String)
            .onEach(action(SendStringCollector(this, null))).launchIn(scope)
        @Suppress("UNCHECKED_CAST")
        combine(
            c.rfPowerFlow.mapNotNull { it.value }, c.vdMeterFlow.mapNotNull { it.value }, c.afGainFlow.mapNotNull { it.value },
            StatusTextFormatter(4, null) as suspend (RfPowerData, VdMeterLevelData, AfGainData) -> String
        ).onEach(action(ServiceInfoSender(this, null))).launchIn(scope)
        c.txFlow.mapNotNull { it.value }.onEach(action(PowerUpdateCollector(this, null))).launchIn(scope)
        c.meterLevelFlow.mapNotNull { it.value?.signal }.onEach(action(MeterLevelPusher(this, null))).launchIn(scope)
        c.bandStackFlow.map { it.value }.onEach(action(BandEntryStore(this, null))).launchIn(scope)
        @Suppress("UNCHECKED_CAST")
        scope.launch(
            block = FlowCollectionJob(ticker(POLL_MS, 0, scope.coroutineContext), this, null)
                as suspend CoroutineScope.() -> Unit
        )
        refreshDisplay()
    }

    /** Asks the radio for the frequency, mode and data mode that the screen shows. */
    suspend fun refreshDisplay() = withContext(Dispatchers.IO) {
        connection?.run { sendRead(0x03); sendRead(0x04); sendRead(0x1A, 0x06) }
    }

    /** Waits, at most a second, until the radio has reported its frequency. */
    suspend fun awaitState() = withTimeoutOrNull(1_000L) { connection?.frequencyFlow?.first { it.value != null } }

    /** Polls, one after another, what the radio does not report by itself: Vd, the meter, AF gain, RF power, TX. */
    suspend fun chainLoad() {
        val c = connection ?: return
        sendSecondaryPacket(c)
        if (txFlow.value == true) sendPacketAndWait(c) else c.sendRead(0x15, 0x02)
        connectionManager.sendStatusRequest(c)
        c.sendRead(0x14, 0x0A)
        c.sendRead(0x1C, 0x00)
    }

    /** Reads again the stacking registers of the entry's band; the replies land in [bandStackMap]. */
    suspend fun fetchBandStacks(band: BandStackingData?) =
        connection?.let { c -> band?.let { connectionManager.readBandStacks(c, it.band) } }

    /** A volume key press: AF gain one step up or down from the last reported value. */
    suspend fun setFlag(up: Boolean) = withContext(Dispatchers.IO) {
        val c = connection ?: return@withContext
        val gain = c.afGainFlow.replayCache.lastOrNull()?.value?.gainPercentage ?: return@withContext
        c.sendAfGain((gain + if (up) AF_GAIN_STEP else -AF_GAIN_STEP).coerceIn(0, 100))
    }

    /** A volume key long press while PTT is on the keys: transmit. */
    suspend fun refresh() = withContext(Dispatchers.IO) { connection?.sendPtt(true) }

    /** The next long press: back to receive. */
    suspend fun poll() = withContext(Dispatchers.IO) { connection?.sendPtt(false) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> action(lambda: Any) = lambda as suspend (T) -> Unit

    companion object {
        const val POLL_MS = 1_000L
        const val DEFAULT_STEP = 1_000
        const val AF_GAIN_STEP = 10
    }
}

/** The main screen's view model under the name that Koin and the bindings use. */
class MeterViewModel(connectionManager: ConnectionManager, context: Context) : MainViewModel(connectionManager, context)
