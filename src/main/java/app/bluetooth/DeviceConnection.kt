/*
 * Keeps one Bluetooth socket to a radio and exposes it to coroutines. receiveLoop decodes incoming
 * bytes with PacketEncoder and publishes each decoded value to a per-type MutableSharedFlow that
 * replays its latest value. The send methods encode commands through codec and write them to the
 * socket's output stream; several of them also emit the value just written, so collectors see the
 * change without waiting for an echo. sendMode and sendFilter take the other half of the
 * mode/filter pair from modeFlow's replay cache. Write errors are never thrown; they are signalled
 * by a Unit on writeFailureFlow.
 */
package app.bluetooth

import android.bluetooth.BluetoothSocket
import app.channels.MemoryRequest
import protocol.CommandEncoder
import errors.ErrorEvent
import event.Envelope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.DebugLogger
import logging.applyTracker
import protocol.PacketEncoder
import radio.model.AfGainData
import radio.model.BandStackingData
import radio.model.CommandResultData
import radio.model.DataModeData
import radio.model.Frequency
import radio.model.IfFilter
import radio.model.MemoryChannelData
import radio.model.MeterLevelData
import radio.model.ModeData
import radio.model.RadioMode
import radio.model.RfPowerData
import radio.model.TxTransceiveData
import radio.model.VdMeterLevelData
import util.toEnvelope

/**
 * codec is built from version once, at construction; assigning version later leaves codec
 * unchanged unless codec is reassigned too.
 */
class DeviceConnection(
    @JvmField val socket: BluetoothSocket,
    val deviceName: String,
    var version: Byte
) {
    /**
     * Each flow has a replay of 1, so a new collector gets the latest value at once. emit in
     * receiveLoop suspends while a slow collector keeps the buffer full, whereas tryEmit in the
     * send methods returns false and drops the value in that case.
     */
    val frequencyFlow = MutableSharedFlow<Envelope<Frequency?>>(1)
    val modeFlow = MutableSharedFlow<Envelope<ModeData?>>(1)
    val dataModeFlow = MutableSharedFlow<Envelope<Boolean?>>(1)
    val bandStackFlow = MutableSharedFlow<Envelope<BandStackingData>>(1)
    val memoryChannelFlow = MutableSharedFlow<Envelope<MemoryChannelData?>>(1)
    val errorFlow = MutableSharedFlow<Envelope<ErrorEvent?>>(1)
    val rfPowerFlow = MutableSharedFlow<Envelope<RfPowerData?>>(1)
    val vdMeterFlow = MutableSharedFlow<Envelope<VdMeterLevelData?>>(1)
    val meterLevelFlow = MutableSharedFlow<Envelope<MeterLevelData?>>(1)
    val txFlow = MutableSharedFlow<Envelope<TxTransceiveData?>>(1)
    val afGainFlow = MutableSharedFlow<Envelope<AfGainData?>>(1)
    /**
     * Carries no data; a replay of 1 means a collector that starts after a failure still sees that
     * it happened.
     */
    val writeFailureFlow = MutableSharedFlow<Unit>(1)
    val resultFlow = MutableSharedFlow<Envelope<CommandResultData>>(1)
    /**
     * Every send method encodes through this instance, so replacing it changes the address and
     * encoding of all later writes.
     */
    var codec = CommandEncoder(version)

    // Reads packets from the socket and publishes each one to its flow; an I/O error ends the loop.
    suspend fun receiveLoop() {
        // One buffer is reused for every read, so a single read returns at most 1024 bytes.
        val buffer = ByteArray(1024)
        // Checked once per pass, so cancellation is noticed between reads as well as inside delay.
        while (currentCoroutineContext().isActive) {
            try {
                var stream = socket.inputStream
                // Polls every 10 ms until bytes are waiting, so read does not block. Because delay
                // is cancellable, a cancel ends the wait here with a CancellationException.
                while (stream.available() == 0) {
                    delay(10L)
                    stream = socket.inputStream
                }
                // Copies only the bytes actually read, so stale data from an earlier, longer read
                // is never decoded; a 12-byte read yields a 12-byte array.
                val bytes = buffer.take(stream.read(buffer)).toByteArray()
                // One read may decode into several packets, and each is routed by its runtime
                // type; a type not listed below matches no branch and is dropped.
                val packets = PacketEncoder.decode(bytes)
                for (packet in packets) when (packet) {
                    is Frequency -> {
                        frequencyFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.hz
                        applyTracker()
                    }
                    is ModeData -> {
                        modeFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.mode.toString()
                        applyTracker()
                    }
                    is DataModeData -> {
                        // Only the Boolean is published, because dataModeFlow carries
                        // Envelope<Boolean?> rather than the packet.
                        dataModeFlow.emit(packet.dataOn.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.dataOn
                        applyTracker()
                    }
                    is MemoryChannelData -> {
                        memoryChannelFlow.emit(packet.toEnvelope())
                    }
                    is BandStackingData -> {
                        bandStackFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.band
                        packet.index
                        packet.frequency.hz
                        packet.mode.mode.toString()
                        packet.mode.filter.toString()
                        applyTracker()
                    }
                    is RfPowerData -> {
                        rfPowerFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.powerPercentage
                        applyTracker()
                    }
                    is VdMeterLevelData -> {
                        vdMeterFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        "%.1f".format(packet.voltage)
                        applyTracker()
                    }
                    is MeterLevelData -> {
                        meterLevelFlow.emit(packet.toEnvelope())
                        DebugLogger.log("Receive")
                        packet.signal
                        applyTracker()
                    }
                    is ErrorEvent -> {
                        errorFlow.emit(packet.toEnvelope())
                    }
                    is TxTransceiveData -> {
                        txFlow.emit(packet.toEnvelope())
                    }
                    is AfGainData -> {
                        afGainFlow.emit(packet.toEnvelope())
                    }
                    is CommandResultData -> {
                        resultFlow.emit(packet.toEnvelope())
                    }
                }
            } catch (e: CancellationException) {
                // A cancelled wait ends the loop; the connection is being torn down.
                throw e
            } catch (e: IOException) {
                // Unlike other errors, an I/O error ends the loop for good; nothing is read again
                // until receiveLoop is called anew.
                e.printStackTrace()
                break
            } catch (e: Exception) {
                // Any other error is printed and the loop goes on to the next read.
                e.printStackTrace()
            }
        }
    }
    fun sendMode(mode: RadioMode) {
        try {
            // With no mode received or sent yet, this returns without writing and without
            // signalling a failure.
            val lastIfFilter = modeFlow.replayCache.lastOrNull()?.value?.filter ?: return
            val buf = codec.encodeModeFilter(mode, lastIfFilter)
            socket.outputStream.write(buf)
            // Reached only after the write succeeds, so a failed write leaves modeFlow at its old
            // value.
            modeFlow.tryEmit(Envelope(ModeData(mode, lastIfFilter)))
        } catch (e: Exception) {
            // Failures are reported through writeFailureFlow rather than thrown to the caller.
            writeFailureFlow.tryEmit(Unit)
        }
    }
    fun sendFilter(filter: IfFilter) {
        try {
            // Mirror of sendMode: the last known mode is kept and only the filter changes; with no
            // mode known yet, nothing is sent.
            val lastMode = modeFlow.replayCache.lastOrNull()?.value?.mode ?: return
            val buf = codec.encodeModeFilter(lastMode, filter)
            socket.outputStream.write(buf)
            modeFlow.tryEmit(Envelope(ModeData(lastMode, filter)))
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }
    fun sendRfPower(power: Int) {
        try {
            val buf = codec.encodePercentB(power)
            socket.outputStream.write(buf)
            // Publishes the requested percentage as the new RF power without waiting for the radio
            // to confirm it.
            rfPowerFlow.tryEmit(Envelope(RfPowerData(power)))
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }
    fun requestBandStack(band: Int, register: Int) {
        try {
            // Bands from 10 up are shifted by 6, so their decimal digits read as hex: band 12
            // becomes 18, which is 0x12, the same byte bcd(12) gives.
            val v = if (band < 10) band else band + 6
            // toByte keeps only the low 8 bits, e.g. register 300 becomes 44.
            val payload = byteArrayOf(v.toByte(), register.toByte())
            val packet = PacketEncoder.encode(codec.address, 26.toByte(), 1.toByte(), payload)
            socket.outputStream.write(packet)
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }
    fun sendFrequency(hz: Long) {
        try {
            val buf = codec.encodeNumber(hz)
            socket.outputStream.write(buf)
            // The new frequency is published only after the write returns without an exception.
            frequencyFlow.tryEmit(Envelope(Frequency(hz)))
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }

    /** Sends a read request (03, 04, 1A 06, 14 0A, 15 02, 1C 00...); the reply arrives on its flow. */
    fun sendRead(cmd: Int, sub: Int? = null) = send { PacketEncoder.encode(codec.address, cmd.toByte(), sub?.toByte()) }

    /** Turns the transmitter on or off (1C 00 01 / 00). */
    fun sendPtt(on: Boolean) = send { PacketEncoder.encode(codec.address, 0x1C, 0, byteArrayOf(if (on) 1 else 0)) }

    fun sendAfGain(percent: Int) {
        try {
            socket.outputStream.write(codec.encodePercentA(percent))
            // As with RF power, the requested value is published locally after the write.
            afGainFlow.tryEmit(Envelope(AfGainData(percent)))
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }

    /** Selects the memory group (08 A0 group). */
    fun selectMemoryGroup(group: Int) = send { PacketEncoder.encode(codec.address, 8, 0xA0.toByte(), byteArrayOf(bcd(group))) }

    /**
     * A one-value range reads the 100 channels of memory group first (replies on memoryChannelFlow); a
     * longer range selects memory channel first (08 00 channel).
     */
    fun requestMemory(msg: MemoryRequest) {
        // Only range.first is used to build the frames; range.last serves solely to choose between
        // the two cases.
        val first = msg.range.first.toInt()
        if (msg.range.first == msg.range.last) {
            // Folds 100 frames, channels 0 to 99, into one byte array, so the whole group goes out
            // in a single write; a failure anywhere means none of it is sent.
            send { (0..99).fold(ByteArray(0)) { frames, ch -> frames + codec.encodePair(first, ch) } }
        } else {
            // The payload is 0 followed by the channel as BCD: channel 25 gives the bytes 00 and
            // 0x25 (37).
            send { PacketEncoder.encode(codec.address, 8, payload = byteArrayOf(0, bcd(first))) }
        }
    }

    // The decimal digits of 0..99 as one BCD byte.
    private fun bcd(n: Int) = n.toString(10).toInt(16).toByte()

    // Failures are reported through writeFailureFlow, like the other send methods.
    private inline fun send(frame: () -> ByteArray) {
        try {
            // frame() is evaluated inside the try, so an exception from an encoder is reported on
            // writeFailureFlow just like a socket error.
            socket.outputStream.write(frame())
        } catch (e: Exception) {
            writeFailureFlow.tryEmit(Unit)
        }
    }
}
