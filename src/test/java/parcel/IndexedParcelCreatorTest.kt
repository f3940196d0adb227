package parcel

import android.os.Parcel
import android.os.Parcelable
import com.selvobex.ic705remote.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import radio.model.BandStackingData
import radio.model.Frequency
import radio.model.IfFilter
import radio.model.MemoryChannelData
import radio.model.ModeData
import radio.model.RadioMode

/** The dialogs' arguments and results survive a process or configuration change: each model reads back as written. */
@RunWith(AppTestRunner::class)
class IndexedParcelCreatorTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun modelsReadBackAsWritten() {
        // Equal models: a frequency read back equals the one written, so whole entries compare equal.
        val stack = BandStackingData(7, 2, Frequency(7_010_000), ModeData(RadioMode.CW_R, IfFilter.FIL3), true)
        assertEquals(stack, roundTrip(stack, BandStackingData.CREATOR))
        assertEquals(stack.hashCode(), roundTrip(stack, BandStackingData.CREATOR).hashCode())
        val named = MemoryChannelData(1, "Airband", ModeData(RadioMode.AM, IfFilter.FIL2), Frequency(118_100_000))
        assertEquals(named, roundTrip(named, MemoryChannelData.CREATOR))
        assertEquals(MemoryChannelData.EMPTY, roundTrip(MemoryChannelData.EMPTY, MemoryChannelData.CREATOR))
        assertEquals(RadioMode.DV, roundTrip(RadioMode.DV, RadioMode.CREATOR))
    }
}
