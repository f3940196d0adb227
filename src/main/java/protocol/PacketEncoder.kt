package protocol

import errors.ErrorEvent
import java.io.ByteArrayOutputStream
import radio.model.AfGainData
import radio.model.BandStackingData
import radio.model.CommandResultData
import radio.model.DataModeData
import radio.model.Frequency
import radio.model.IfFilter
import radio.model.MemoryChannelData
import radio.model.MeterLevelData
import radio.model.MeterType
import radio.model.ModeData
import radio.model.RadioMode
import radio.model.RfPowerData
import radio.model.TxTransceiveData
import radio.model.VdMeterLevelData

/**
 * Builds CI-V frames (FE FE to E0 cmd [sub] [payload] FD) and parses the radio's frames.
 */
object PacketEncoder {
    private const val END = 0xFD.toByte()
    private const val PRE = 0xFE.toByte()

    /** The unfinished frame at the end of the last chunk; it is completed by the next chunk. */
    private var tail = ByteArray(0)

    @JvmStatic
    @JvmOverloads
    fun encode(to: Byte, cmd: Byte, sub: Byte? = null, payload: ByteArray? = null): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(FrameBytes.preamble)
        out.write(to.toInt())
        out.write(FrameBytes.controllerAddress)
        out.write(cmd.toInt())
        if (sub != null) out.write(sub.toInt())
        if (payload != null) out.write(payload)
        out.write(END.toInt())
        return out.toByteArray()
    }

    @JvmStatic
    @JvmOverloads
    fun buildFrame(to: Byte, cmd: Byte, sub: Byte? = null, payload: ByteArray? = null) = encode(to, cmd, sub, payload)

    @JvmStatic
    @JvmOverloads
    fun buildPacket(to: Byte, cmd: Byte, sub: Byte? = null, payload: ByteArray? = null) = encode(to, cmd, sub, payload)

    /** Bit 4 of mask drops sub and bit 8 drops payload, as Kotlin's default-argument masks do. */
    @JvmStatic
    fun buildFrameWithDefaults(to: Byte, cmd: Byte, sub: Byte?, payload: ByteArray?, mask: Int) =
        encode(to, cmd, if (mask and 4 != 0) null else sub, if (mask and 8 != 0) null else payload)

    /**
     * Parses every complete frame addressed to the controller (E0) or to all (00); the radio's echo
     * of our own commands is skipped. A frame that cannot be parsed gives an ErrorEvent.
     */
    @JvmStatic
    @Synchronized
    fun decode(bytes: ByteArray): List<Any> {
        val data = tail + bytes
        val result = ArrayList<Any>()
        var start = -1
        for (i in data.indices) {
            if (data[i] == PRE) {
                // FE never occurs inside a frame, so a new preamble drops an unfinished frame.
                if (start < 0 || data[i - 1] != PRE) start = i
            } else if (data[i] == END && start >= 0) {
                val frame = data.copyOfRange(minOf(start + 2, i), i).dropWhile { it == PRE }.toByteArray()
                if (frame.isNotEmpty() && (frame[0] == FrameBytes.controllerAddress[0] || frame[0] == 0.toByte())) {
                    result += try { parse(frame) } catch (e: Exception) { ErrorEvent() }
                }
                start = -1
            }
        }
        tail = if (start >= 0) data.copyOfRange(start, data.size) else ByteArray(0)
        return result
    }

    // frame = to, from, cmd, data...
    private fun parse(f: ByteArray): Any {
        val d = f.copyOfRange(3, f.size)
        val sub = d.firstOrNull()?.toInt()?.and(0xFF)
        return when (f[2].toInt() and 0xFF) {
            0x00, 0x03, 0x05 -> Frequency(bcd(d, 0, 5, true))
            0x01, 0x04, 0x06 -> mode(d, 0)
            0xFB -> CommandResultData(true)
            0xFA -> CommandResultData(false)
            0x14 -> when (sub) {
                0x0A -> RfPowerData(percent(d))
                0x01 -> AfGainData(percent(d))
                else -> ErrorEvent()
            }
            0x15 -> when (sub) {
                0x02 -> MeterLevelData(MeterType.SIGNAL, level(d), percent(d))
                0x12 -> MeterLevelData(MeterType.SWR, level(d), percent(d))
                0x15 -> VdMeterLevelData(volts(level(d)))
                else -> MeterLevelData(MeterType.UNKNOWN, level(d), percent(d))
            }
            0x1C -> if (sub == 0) TxTransceiveData(d[1].toInt() == 1) else ErrorEvent()
            0x1A -> when (sub) {
                0x06 -> DataModeData(d[1].toInt() != 0)
                0x01 -> BandStackingData(
                    bcd(d, 1, 1).toInt(), bcd(d, 2, 1).toInt(), Frequency(bcd(d, 3, 5, true)), mode(d, 8), d[10].toInt() != 0
                )
                // A blank channel (FF after its number) is a channel of its group with no name, mode or frequency.
                0x00 -> if (d[5] == 0xFF.toByte()) MemoryChannelData(bcd(d, 1, 2).toInt(), "", null, null) else MemoryChannelData(
                    bcd(d, 1, 2).toInt(),
                    String(d.copyOfRange(d.size - 16, d.size), Charsets.US_ASCII).trim(),
                    mode(d, 11),
                    Frequency(bcd(d, 6, 5, true))
                )
                else -> ErrorEvent()
            }
            else -> ErrorEvent()
        }
    }

    // Two decimal digits per byte, high digit in the upper nibble; lowFirst for frequencies.
    private fun bcd(d: ByteArray, from: Int, n: Int, lowFirst: Boolean = false): Long {
        var v = 0L
        for (k in 0 until n) {
            val b = d[if (lowFirst) from + n - 1 - k else from + k].toInt()
            v = v * 100 + (b shr 4 and 15) * 10 + (b and 15)
        }
        return v
    }

    // The level 0000..0255 after the sub command.
    private fun level(d: ByteArray) = bcd(d, 1, 2).toInt()

    private fun percent(d: ByteArray) = level(d) * 100 / 255

    private fun mode(d: ByteArray, at: Int) = ModeData(
        RadioMode.entries.first { it.code == d[at].toInt() and 0xFF },
        IfFilter.entries.first { it.value == d[at + 1].toInt() }
    )

    // The radio's Vd meter calibration points: 0000 = 0 V, 0013 = 10 V, 0241 = 16 V.
    private fun volts(v: Int) = if (v <= 13) v * 10f / 13 else 10f + (v - 13) * 6f / 228
}
