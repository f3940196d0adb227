/*
 * Checks that the app holds a Bluetooth link to the radio only while the main screen is in the
 * foreground, and reconnects after a drop. The harness radio is set up before start, the activity
 * is driven through its lifecycle, and the test watches ConnectionManager's link and reconnect
 * flag. After a cut, a new radio attached on a fresh socket must be picked up without the user
 * doing anything.
 */
package com.selvobex.ic705remote

import android.widget.Button
import android.widget.TextView
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import standin.CivRadio

/** J1, J2, J17: the link to the radio follows the app's foreground, and comes back after a drop. */
@RunWith(AppTestRunner::class)
class RadioLinkTest {
    @Test
    fun connectsInTheForegroundAndDisconnectsInTheBackground() {
        val h = RadioHarness()
        // Set before start, so the first read returns these values instead of the defaults.
        h.radio.setFrequency(7_074_000)
        h.radio.setMode(3, 2)
        val controller = h.startMain()
        val activity = controller.get()
        waitUntil(what = "the radio's frequency and mode") {
            activity.findViewById<TextView>(R.id.titleText).text == "7.074.000 Hz" &&
                activity.findViewById<Button>(R.id.secondButton).text == "CW-D"
        }
        // Frames go to the CI-V address of the civ_address preference (default A4).
        assertTrue(h.radio.received.all { it[2] == 0xA4.toByte() && it[3] == 0xE0.toByte() })
        // The buttons are enabled only while a link is up; the second test waits for them to turn
        // off.
        assertTrue(activity.findViewById<Button>(R.id.firstButton).isEnabled)

        controller.pause().stop()
        waitUntil(what = "the disconnect") { h.manager.link == null }
        // Leaving the foreground also turns reconnecting off, so the link stays down.
        assertFalse(h.manager.reconnectEnabled)
    }

    @Test
    fun droppedLinkShowsDisconnectedAndConnectsAgain() {
        val h = RadioHarness()
        val activity = h.startMain().get()
        val title = activity.findViewById<TextView>(R.id.titleText)
        waitUntil(what = "the first link") { title.text == "14.074.000 Hz" }
        // cut() drops the link from the radio's side.
        h.radio.cut()
        waitUntil(what = "the toast") { ShadowToast.getTextOfLatestToast() == "Disconnected" }
        waitUntil(what = "the buttons to disable") { !activity.findViewById<Button>(R.id.firstButton).isEnabled }

        // A fresh socket at 21.074 MHz: the new title proves the app opened a new link on its own.
        h.attach(CivRadio().apply { setFrequency(21_074_000) })
        waitUntil(what = "the new link") { title.text == "21.074.000 Hz" }
        assertEquals(h.manager.link?.deviceName, RadioHarness.ADDRESS)
    }
}
