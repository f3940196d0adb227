/*
 * Checks PacketEncoder's frame codec and CommandEncoder against literal byte frames. A frame runs
 * FE FE, destination, source, command, an optional subcommand and data, then FD; requests go to
 * the radio at 0xA4 from 0xE0. decode turns a byte chunk into model objects and skips frames sent
 * from 0xE0. It also carries an unfinished frame over to its next call.
 */
package protocol

import protocol.CommandEncoder
import errors.ErrorEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import radio.model.AfGainData
import radio.model.BandStackingData
import radio.model.CommandResultData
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

class PacketEncoderTest {
    private fun f(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    // The radio's answer in the layout of our request: to and from swapped.
    private fun answer(frame: ByteArray) = frame.copyOf().also { it[2] = frame[3]; it[3] = frame[2] }

    /**
     * single() throws unless decode yields exactly one object.
     */
    private fun one(bytes: ByteArray) = PacketEncoder.decode(bytes).single()

    @Test
    fun encodedFramesDecodeBack() {
        val w = CommandEncoder(0xA4.toByte())
        val tune = w.encodeNumber(14_074_000L)
        // 14,074,000 Hz is written as decimal digit pairs, lowest pair first: 00 40 07 14 00.
        assertEquals(f(0xFE, 0xFE, 0xA4, 0xE0, 0x05, 0x00, 0x40, 0x07, 0x14, 0x00, 0xFD).toList(), tune.toList())
        // The radio's echo of our own command is ignored.
        assertEquals(emptyList<Any>(), PacketEncoder.decode(tune))
        assertEquals(14_074_000L, (one(answer(tune)) as Frequency).hz)
        assertEquals(ModeData(RadioMode.DV, IfFilter.FIL2), one(answer(w.encodeModeFilter(RadioMode.DV, IfFilter.FIL2))))
        for (p in 0..100) {
            assertEquals(RfPowerData(p), one(answer(w.encodePercentB(p))))
            // Every percentage from 0 to 100 comes back equal after encoding and decoding.
            assertEquals(AfGainData(p), one(answer(w.encodePercentA(p))))
        }
        // Here the numbers go most significant first: 2 is written as 00 02 and 42 as 00 42.
        assertEquals(
            f(0xFE, 0xFE, 0xA4, 0xE0, 0x1A, 0x00, 0x00, 0x02, 0x00, 0x42, 0xFD).toList(), w.encodePair(2, 42).toList()
        )
        assertEquals(TxTransceiveData(true), one(answer(PacketEncoder.encode(0xA4.toByte(), 0x1C, 0, f(1)))))
        // With no subcommand or data, the frame is just the command byte between the addresses and
        // FD.
        assertEquals(f(0xFE, 0xFE, 0xA4, 0xE0, 0x07, 0xFD).toList(), PacketEncoder.encode(0xA4.toByte(), 7).toList())
    }

    @Test
    fun chunkHoldsSeveralFramesAndOnlyOursCount() {
        val chunk = f(
            0xFE, 0xFE, 0xA4, 0xE0, 0x03, 0xFD, // echo of our read
            0xFE, 0xFE, 0xE0, 0xA4, 0xFB, 0xFD,
            0xFE, 0xFE, 0x00, 0xA4, 0x00, 0x00, 0x50, 0x10, 0x07, 0x00, 0xFD, // transceive to all
            0xFE, 0xFE, 0xE0, 0xA4, 0xFA, 0xFD,
            0xFE, 0xFE, 0xE0, 0xA4, 0x01, 0x42, 0x01, 0xFD, // no such mode
            0xFE, 0xFE, 0xE0, 0xA4, 0x1C, 0x00, 0x00, 0xFD
        )
        val out = PacketEncoder.decode(chunk)
        // Six frames come in and five results come out, because only the echo is dropped; the
        // frame addressed to 0x00 is still decoded.
        assertEquals(5, out.size)
        // FB maps to an accepted command and FA to a rejected one, while mode byte 0x42 yields an
        // ErrorEvent.
        assertEquals(CommandResultData(true), out[0])
        assertEquals(7_105_000L, (out[1] as Frequency).hz)
        assertEquals(CommandResultData(false), out[2])
        assertTrue(out[3] is ErrorEvent)
        assertEquals(TxTransceiveData(false), out[4])
        // A frame split over two reads is joined.
        assertEquals(emptyList<Any>(), PacketEncoder.decode(f(0xFE, 0xFE, 0xE0, 0xA4, 0x14)))
        // The partial frame from the previous call ends at command 0x14. This chunk adds
        // subcommand 01 and value 01 28, which is raw 128 and reads as 50 percent.
        assertEquals(listOf(AfGainData(50)), PacketEncoder.decode(f(0x01, 0x01, 0x28, 0xFD)))
    }

    @Test
    fun memoryBandStackAndMeters() {
        val name = "2m Calling".padEnd(16).toByteArray().map { it.toInt() }.toIntArray()
        // Frequency bytes 00 00 50 45 01, read lowest pair first, give 145,500,000. Bytes 05 01
        // are FM with filter 1. The 16-byte space-padded name comes back trimmed.
        val mem = one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x1A, 0x00, 0x00, 0x01, 0x00, 0x05, 0x00,
            0x00, 0x00, 0x50, 0x45, 0x01, 0x05, 0x01, 0x00, 0x00, 0x00, *name, 0xFD)) as MemoryChannelData
        assertEquals(listOf(1, "2m Calling", ModeData(RadioMode.FM, IfFilter.FIL1), 145_500_000L),
            listOf(mem.group, mem.name, mem.mode, mem.frequency.hz))
        // 0xFF after the channel number marks a blank channel, which gives an empty name and no
        // mode or frequency.
        assertEquals(MemoryChannelData(1, "", null, null), one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x1A, 0x00, 0x00, 0x01, 0x00, 0x06, 0xFF, 0xFD)))
        // Band byte 0x12 reads as decimal 12 and the index as 3. The byte 01 after the mode sets
        // dataOn.
        val stack = one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x1A, 0x01, 0x12, 0x03,
            0x00, 0x00, 0x10, 0x44, 0x01, 0x05, 0x02, 0x01, 0x00, 0xFD)) as BandStackingData
        assertEquals(listOf(12, 3, 144_100_000L, ModeData(RadioMode.FM, IfFilter.FIL2), true),
            listOf(stack.band, stack.index, stack.frequency.hz, stack.mode, stack.dataOn))
        // Raw bytes 01 20 read as 120 and scale to 47 percent, while 02 55 gives 255 and the top
        // value of 100.
        assertEquals(MeterLevelData(MeterType.SIGNAL, 120, 47), one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x15, 0x02, 0x01, 0x20, 0xFD)))
        assertEquals(MeterLevelData(MeterType.SWR, 255, 100), one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x15, 0x12, 0x02, 0x55, 0xFD)))
        // Raw bytes 00 13 read as 13 and come out as 10 volts.
        assertEquals(10f, (one(f(0xFE, 0xFE, 0xE0, 0xA4, 0x15, 0x15, 0x00, 0x13, 0xFD)) as VdMeterLevelData).voltage, 0.01f)
    }
}
