package com.selvobex.ic705remote

import android.widget.TextView
import androidx.preference.PreferenceManager
import app.channels.GroupListFragment
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J14: the memory screen lists a group's channels from the radio, selects one, and switches MEMO/VFO. */
@RunWith(AppTestRunner::class)
class MemoryScreenTest {
    @Test
    fun listsSelectsAndSwitches() {
        val h = RadioHarness()
        val main = h.startMain().get()
        waitUntil(what = "the link") { main.findViewById<TextView>(R.id.titleText).text == "14.074.000 Hz" }
        shadowOf(main).clickMenuItem(R.id.action_memory)
        val intent = shadowOf(main).nextStartedActivity
        var controller = Robolectric.buildActivity(MemoryModeActivity::class.java, intent).setup()
        var binding = (controller.get().supportFragmentManager.fragments[0] as GroupListFragment).binding
        // A shown row: number, frequency, mode, name.
        fun row(i: Int) = binding.recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.let { v ->
            listOf(R.id.index, R.id.frequency, R.id.mode, R.id.channel_name).map { v.findViewById<TextView>(it).text.toString() }
        }
        fun names() = (0 until binding.recyclerView.adapter!!.itemCount).mapNotNull { row(it)?.get(3) }
        fun group(vararg first: String) = binding.recyclerView.adapter!!.itemCount == 100 && names().take(first.size) == first.toList()

        // The whole group in order: a blank channel is a row with empty fields, so row and channel number agree.
        waitUntil(what = "group 0") { group("FT8 20m", "FT8 40m", "", "", "", "2m Calling") }
        assertEquals(listOf("02", "", "", ""), row(2))
        assertEquals(listOf("05", "145.000.000", "FM", "2m Calling"), row(5))
        // Every channel read of the group reaches the radio whole (FE FE A4 E0 1A 00 00 group 00 channel FD).
        val group0 = h.radio.received.filter { it.size == 11 && it[4] == 0x1A.toByte() && it[5] == 0.toByte() && it[7] == 0.toByte() }
        assertEquals((0..99).map { it.toString().toInt(16).toByte() }.toSet(), group0.map { it[9] }.toSet())

        // MEMO switches the radio to memory mode and the button to VFO, and back.
        assertEquals("MEMO", binding.firstButton.text)
        binding.firstButton.performClick()
        waitUntil(what = "memory mode") { h.radio.isMemoryMode && binding.firstButton.text == "VFO" }
        binding.firstButton.performClick()
        waitUntil(what = "VFO mode") { !h.radio.isMemoryMode && binding.firstButton.text == "MEMO" }

        // A click on a row selects that channel of the group on the radio, past the blank ones too.
        binding.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        waitUntil(what = "the channel") {
            h.radio.isMemoryMode && h.radio.channel == 5 && h.radio.frequency == 145_000_000L && h.radio.mode == 5
        }

        // Another group replaces the list, Scan reads it again, and the group is kept for the next visit.
        binding.spinner.setSelection(1)
        waitUntil(what = "group 1") { group("Time 10MHz", "", "Airband") }
        val reads = h.radio.received.count { it[4] == 0x1A.toByte() && it[5] == 0.toByte() }
        binding.secondButton.performClick()
        waitUntil(what = "the scan") { h.radio.received.count { it[4] == 0x1A.toByte() && it[5] == 0.toByte() } >= reads + 100 }
        waitUntil(what = "group 1 again") { group("Time 10MHz", "", "Airband") }
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("SelectedMemoryGroup", 0))

        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MemoryModeActivity::class.java, intent).setup()
        binding = (controller.get().supportFragmentManager.fragments[0] as GroupListFragment).binding
        assertEquals(1, binding.spinner.selectedItemPosition)
        waitUntil(what = "group 1 restored") { group("Time 10MHz", "", "Airband") }
    }
}
