/*
 * Drives the main screen as a user would: buttons and menu items open AlertDialogs, a list row or
 * button is picked, and the test polls the harness radio and the screen until both show the
 * result. connected() starts MainActivity and waits for the first status read; choose() waits for
 * a dialog newer than the one already showing and clicks it. Each test builds its own
 * RadioHarness, so radio state and saved preferences start from the harness defaults. Volume keys
 * are sent straight to onKeyUp and onKeyLongPress after the two volume preferences are committed.
 */
package com.selvobex.ic705remote

import android.Manifest
import android.content.DialogInterface
import android.provider.Settings
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6 to J13: the main screen's dialogs and volume keys reach the radio, whose new state the screen shows. */
@RunWith(AppTestRunner::class)
class MainDialogsTest {
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * "AF Gain" appears in infoText only once the radio's status has been read, so callers can
     * count on a live link; the default argument gives each call a fresh harness.
     */
    private fun connected(h: RadioHarness = RadioHarness()): Pair<RadioHarness, MainActivity> {
        val activity = h.startMain().get()
        waitUntil(what = "the radio's state") { activity.text(R.id.infoText).contains("AF Gain") }
        return h to activity
    }

    /** Waits for a new dialog and picks a list row, or presses a button. */
    private fun choose(row: Int = -1, button: Int = 0, fresh: Boolean = true) {
        // Remembering the dialog already showing makes the wait end only on a dialog opened after
        // this call; with fresh = false a dialog that was already up when the call started is
        // accepted, for dialogs the app opens on its own.
        val old = if (fresh) ShadowDialog.getLatestDialog() else null
        waitUntil(what = "a dialog") { ShadowDialog.getLatestDialog().let { it !== old && it is AlertDialog && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A row of 0 or more clicks that list position, using the row as its id too; otherwise
        // button must be a DialogInterface button constant.
        if (row >= 0) dialog.listView.performItemClick(null, row, row.toLong()) else dialog.getButton(button).performClick()
    }

    /**
     * Robolectric's shadow sends the options-menu item through the activity as a tap would.
     */
    private fun MainActivity.menu(id: Int) = shadowOf(this).clickMenuItem(id)

    @Test
    fun bandThenStackEntryTunesTheRadio() {
        val (h, activity) = connected()
        activity.findViewById<Button>(R.id.firstButton).performClick()
        choose(row = 2) // 7 MHz
        choose(row = 1) // its second stacking register
        // The radio's stack entry, not the band's edge, sets the frequency: 7 MHz register 2 holds
        // 7,010,000 Hz in mode 0.
        waitUntil(what = "the stack entry") { h.radio.frequency == 7_010_000L && h.radio.mode == 0 }
        // The title groups digits with dots: 7010000 shows as "7.010.000 Hz".
        waitUntil(what = "the screen") { activity.text(R.id.titleText) == "7.010.000 Hz" && activity.text(R.id.secondButton) == "LSB-D" }

        activity.findViewById<Button>(R.id.firstButton).performClick()
        choose(row = 14) // General: the radio has no stack for it
        waitUntil(what = "the error toast") { ShadowToast.getTextOfLatestToast() == "Get band stacking error" }
    }

    @Test
    fun modeFilterAndRfPowerReachTheRadio() {
        val (h, activity) = connected()
        activity.findViewById<Button>(R.id.secondButton).performClick()
        choose(row = 3) // CW, with the last known filter
        // The mode dialog sends the filter the screen last knew (FIL1, filter 1) along with CW, so
        // the filter stays unchanged.
        waitUntil(what = "the mode") { h.radio.mode == 3 && h.radio.filter == 1 && activity.text(R.id.secondButton) == "CW-D" }
        activity.findViewById<Button>(R.id.thirdButton).performClick()
        choose(row = 2) // FIL3, with the last known mode
        waitUntil(what = "the filter") { h.radio.mode == 3 && h.radio.filter == 3 && activity.text(R.id.thirdButton) == "FIL3" }
        activity.menu(R.id.action_rf_power)
        choose(row = 5)
        // Row 5 sets 50 %, and the info line shows the value read back from the radio.
        waitUntil(what = "the RF power") { h.radio.rfPower == 50 && activity.text(R.id.infoText).contains("RF Power:50%") }
    }

    @Test
    fun powerOffOnlyAfterOk() {
        val (h, activity) = connected()
        activity.menu(R.id.action_power_off)
        choose(button = DialogInterface.BUTTON_NEGATIVE)
        // The sleep gives the link's threads time to send a frame if Cancel sent one; waitUntil {
        // true } then runs the main looper once for 10 ms.
        Thread.sleep(300)
        waitUntil { true }
        assertTrue(h.radio.isPowerOn)
        activity.menu(R.id.action_power_off)
        choose(button = DialogInterface.BUTTON_POSITIVE)
        waitUntil(what = "power off") { !h.radio.isPowerOn }
        // In a CI-V frame, index 4 is the command and index 5 the sub-command, so this looks for
        // the frame that OK sent.
        assertTrue(h.radio.received.any { it[4] == 0x18.toByte() && it[5] == 0.toByte() })
    }

    @Test
    fun pairingInstructionsWithoutATarget() {
        // Without the target_bluetooth_address preference the app has no device to open.
        val h = RadioHarness(target = false)
        val controller = h.startMain()
        waitUntil(what = "no target") { h.manager.noTargetEnabled }
        // Pausing and resuming runs the resume path again; the next choose uses fresh = false
        // because the pairing dialog may already be up before it is called.
        controller.pause().resume()
        choose(button = DialogInterface.BUTTON_POSITIVE, fresh = false)
        waitUntil(what = "the system settings") {
            shadowOf(controller.get()).nextStartedActivity?.action == Settings.ACTION_BLUETOOTH_SETTINGS
        }
        controller.get().menu(R.id.action_bluetooth_help)
        // Cancel on the help dialog stores DoNotShowPairDialog, which the wait reads from the
        // default preferences.
        choose(button = DialogInterface.BUTTON_NEGATIVE)
        waitUntil(what = "the preference") {
            PreferenceManager.getDefaultSharedPreferences(h.app).getBoolean("DoNotShowPairDialog", false)
        }
    }

    @Test
    fun missingPermissionIsAskedFor() {
        val h = RadioHarness(grant = false)
        val activity = h.startMain().get()
        // The permission dialog opens during setup, so it is already showing when choose starts.
        choose(button = DialogInterface.BUTTON_POSITIVE, fresh = false)
        waitUntil(what = "the request") {
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.BLUETOOTH_CONNECT) == true
        }
        // No link is opened while BLUETOOTH_CONNECT is missing.
        assertFalse(h.manager.link != null)
    }

    @Test
    fun volumeKeysChangeAfGainAndKeyTheTransmitter() {
        val (h, activity) = connected()
        // commit() writes synchronously, so the key handlers see both settings on the next event.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("volume_control", true).putBoolean("volume_to_ptt", true).commit()
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, up)
        // A short press moves AF gain by 10: from the default 50 to 60.
        waitUntil(what = "AF gain up") { h.radio.afGain == 60 }
        // With volume_to_ptt, each long press flips transmit: the first keys the radio, the second
        // releases it.
        activity.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_UP, up)
        waitUntil(what = "transmit") { h.radio.isTx }
        activity.onKeyLongPress(KeyEvent.KEYCODE_VOLUME_UP, up)
        waitUntil(what = "receive") { !h.radio.isTx }
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        // Volume down takes 60 back to 50, and the screen shows the value read back from the
        // radio.
        waitUntil(what = "AF gain down") { h.radio.afGain == 50 && activity.text(R.id.infoText).endsWith("AF Gain:50%") }
    }
}
