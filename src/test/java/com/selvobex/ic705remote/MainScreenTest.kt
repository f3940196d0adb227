/*
 * Checks that the main screen shows the radio's status, follows changes made on the radio, and
 * tunes it with the rotary knob. Touches are built with MotionEvent.obtain and dispatched to the
 * knob, and each test waits on the harness radio's frequency or on the screen's texts. The default
 * radio sits at 14.074 MHz with a 1 kHz step; the step test changes that step through the fourth
 * button's dialog and then reads it back from preferences after restarting the activity.
 */
package com.selvobex.ic705remote

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import com.selvobex.ic705remote.view.RotaryKnobView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J3, J4, J5: the main screen shows and follows the radio, and tunes it with the knob by the chosen step. */
@RunWith(AppTestRunner::class)
class MainScreenTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own harness.
     */
    private val h = RadioHarness()

    @Test
    fun showsAndFollowsTheRadio() {
        val activity = h.startMain().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // These are the harness radio's starting values, shown once the first status read has
        // finished.
        waitUntil(what = "the status") { text(R.id.infoText) == "VD:13.8V, RF Power:100%\nAF Gain:50%" }
        assertEquals("USB-D", text(R.id.secondButton))
        assertEquals("FIL1", text(R.id.thirdButton))
        assertEquals("1 kHz", text(R.id.fourthButton))
        // valueText is hidden while receiving and shown while transmitting, as the later wait
        // checks.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.valueText).visibility)

        h.radio.setFrequency(145_500_000)
        h.radio.setMode(5, 2)
        h.radio.setSMeter(255)
        h.radio.setTx(true)
        waitUntil(what = "the radio's changes") {
            text(R.id.titleText) == "145.500.000 Hz" && text(R.id.secondButton) == "FM-D" && text(R.id.thirdButton) == "FIL2" &&
                activity.findViewById<View>(R.id.valueText).visibility == View.VISIBLE
        }
        // While transmitting the bar shows the SWR meter; back on receive, the S meter.
        h.radio.setTx(false)
        // An S meter reading of 255 fills the bar: progress 100.
        waitUntil(what = "the S meter") {
            (activity.findViewById<ViewGroup>(R.id.meterGauge).getChildAt(0) as ProgressBar).progress == 100
        }
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsTheSameState() {
        // In landscape the status moves into subtitleText.
        val activity = h.startMain().get()
        waitUntil(what = "the status") {
            activity.findViewById<TextView>(R.id.subtitleText).text.startsWith("VD:13.8V") &&
                activity.findViewById<TextView>(R.id.titleText).text == "14.074.000 Hz"
        }
    }

    @Test
    fun knobTunesByTheStepWithinTheLimits() {
        val activity = h.startMain().get()
        val knob = activity.findViewById<RotaryKnobView>(R.id.rotaryKnob)
        waitUntil(what = "the link") { activity.findViewById<TextView>(R.id.titleText).text == "14.074.000 Hz" }
        val t = SystemClock.uptimeMillis()
        // Every event shares down time t; at sets the event time, and the meta state is 0.
        fun touch(action: Int, x: Float, y: Float, at: Long = t) =
            knob.dispatchTouchEvent(MotionEvent.obtain(t, at, action, x, y, 0))

        // A tap left of the diagonal steps down, right of it up.
        touch(MotionEvent.ACTION_DOWN, 10f, 100f); touch(MotionEvent.ACTION_UP, 10f, 100f)
        // One 1 kHz step down: 14,074,000 to 14,073,000.
        waitUntil(what = "a step down") { h.radio.frequency == 14_073_000L }
        touch(MotionEvent.ACTION_DOWN, 100f, 10f); touch(MotionEvent.ACTION_UP, 100f, 10f)
        waitUntil(what = "a step up") { h.radio.frequency == 14_074_000L }

        // Dragging clockwise round the centre steps up.
        val c = knob.width / 2f
        touch(MotionEvent.ACTION_DOWN, c, 5f)
        touch(MotionEvent.ACTION_MOVE, c + 60f, 20f, t + 50)
        touch(MotionEvent.ACTION_MOVE, c + 90f, 40f, t + 100)
        touch(MotionEvent.ACTION_UP, c + 90f, 40f, t + 150)
        // Only the direction is checked, since the number of steps depends on the angle swept.
        waitUntil(what = "a drag") { h.radio.frequency > 14_074_000L }

        // A long press repeats until released.
        val before = h.radio.frequency
        // Using the current uptime as down time makes the long-press timing start now.
        touch(MotionEvent.ACTION_DOWN, 100f, 10f, SystemClock.uptimeMillis())
        // At least three 1 kHz steps show the repeat is running.
        waitUntil(what = "repeated steps") { h.radio.frequency >= before + 3_000 }
        touch(MotionEvent.ACTION_UP, 100f, 10f, SystemClock.uptimeMillis())
        // The frequency is read before the 300 ms pause; at most one more 1 kHz step may follow
        // the release.
        val released = h.radio.frequency.also { Thread.sleep(300) }
        waitUntil(what = "the repeat to stop") { h.radio.frequency - released <= 1_000 }

        // Up from 199 MHz jumps over the gap to 400 MHz; 470 MHz is the ceiling.
        fun tapUpFrom(hz: Long, expected: Long) {
            h.radio.setFrequency(hz)
            // %,d groups thousands and the replace turns commas into dots, matching the title:
            // 199000000 becomes "199.000.000 Hz".
            waitUntil(what = "$hz on screen") { activity.findViewById<TextView>(R.id.titleText).text == "%,d Hz".format(hz).replace(',', '.') }
            val sets = h.radio.received.count { it[4] == 0x05.toByte() }
            touch(MotionEvent.ACTION_DOWN, 100f, 10f); touch(MotionEvent.ACTION_UP, 100f, 10f)
            waitUntil(what = "the step from $hz") { h.radio.received.count { it[4] == 0x05.toByte() } > sets }
            assertEquals(expected, h.radio.frequency)
        }
        tapUpFrom(199_000_000, 400_000_000)
        tapUpFrom(470_000_000, 470_000_000)
    }

    @Test
    fun chosenStepShowsTunesAndIsKept() {
        val controller = h.startMain()
        val activity = controller.get()
        waitUntil(what = "the link") { activity.findViewById<TextView>(R.id.titleText).text == "14.074.000 Hz" }
        activity.findViewById<Button>(R.id.fourthButton).performClick()
        waitUntil(what = "the step dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 4, 4)
        waitUntil(what = "the step button") { activity.findViewById<Button>(R.id.fourthButton).text == "10 kHz" }
        // The step is stored as an Int in Hz under frequency_step.
        assertEquals(10_000, PreferenceManager.getDefaultSharedPreferences(activity).getInt("frequency_step", 0))

        val knob = activity.findViewById<RotaryKnobView>(R.id.rotaryKnob)
        val t = SystemClock.uptimeMillis()
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        knob.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 10f, 0))
        // A 10 kHz step up from 14,074,000 lands on the next multiple of 10,000, 14,080,000, not
        // on 14,084,000.
        waitUntil(what = "a 10 kHz step") { h.radio.frequency == 14_080_000L }

        // The new activity can only show "10 kHz" by reading the saved preference back.
        controller.pause().stop().destroy()
        val again = h.startMain().get()
        assertTrue(again.findViewById<Button>(R.id.fourthButton).text == "10 kHz")
    }
}
