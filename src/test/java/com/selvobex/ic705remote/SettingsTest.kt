/*
 * Opens the settings screen from the main screen's menu and changes each setting through its
 * preference object, then checks what it causes. openSettings stores the settings
 * ActivityController in a field that later steps use to finish and destroy the screen. toggle()
 * works as a click on a switch would, so a change listener that asks for confirmation can stop the
 * change. Effects are checked on ConnectionManager, the radio's received frames, preferences,
 * started intents and AppCompatDelegate's night mode.
 */
package com.selvobex.ic705remote

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.TwoStatePreference
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.CivRadio

/** J15, J16: the settings screen, each setting used as a person would and its effect seen. */
@RunWith(AppTestRunner::class)
class SettingsTest {
    private val h = RadioHarness()

    /**
     * Waits for the link first so the settings screen opens over a connected main screen; it
     * builds SettingsActivity from the intent the menu started, then waits for its fragment.
     */
    private fun openSettings(): Pair<MainActivity, SettingsActivity.SettingsFragment> {
        val main = h.startMain().get()
        waitUntil(what = "the link") { main.findViewById<TextView>(R.id.titleText).text == "14.074.000 Hz" }
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitUntil { settings.get().supportFragmentManager.fragments.isNotEmpty() }
        settingsController = settings
        return main to settings.get().supportFragmentManager.fragments[0] as SettingsActivity.SettingsFragment
    }

    /**
     * Set only by openSettings; reading it before that throws.
     */
    private lateinit var settingsController: org.robolectric.android.controller.ActivityController<SettingsActivity>

    /** What a click on a switch does. */
    private fun toggle(pref: TwoStatePreference) {
        // If the change listener refuses the new value, the switch keeps its old state.
        if (pref.callChangeListener(!pref.isChecked)) pref.isChecked = !pref.isChecked
    }

    @Test
    fun targetAndAddressMoveTheLink() {
        val (_, fragment) = openSettings()
        val target = fragment.findPreference<ListPreference>("target_bluetooth_address")!!
        // The target list offers the bonded devices by name.
        assertEquals(setOf("Transceiver", "Second radio"), target.entries.map { it.toString() }.toSet())
        target.value = h.otherDevice.address
        fragment.findPreference<ListPreference>("civ_address")!!.value = "A2"
        // The Home button returns true and finishes the screen.
        assertTrue(settingsController.get().onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(settingsController.get().isFinishing)
        settingsController.pause().stop().destroy()
        // Destroying the settings screen has taken A2 into the manager's version field.
        assertEquals(0xA2.toByte(), h.manager.version)

        // A radio answering at A2 on a fresh socket; the link must move to the second device.
        h.attach(CivRadio(0xA2).apply { setFrequency(50_313_000) })
        waitUntil(what = "the link to the new target") { h.manager.link?.deviceName == h.otherDevice.address }
        waitUntil(what = "frames to A2") { h.radio.received.isNotEmpty() }
        // Index 2 of each frame is the address it is sent to, so every frame now goes to A2.
        assertTrue(h.radio.received.all { it[2] == 0xA2.toByte() })
    }

    @Test
    fun switchesButtonsAndTheme() {
        val (_, fragment) = openSettings()
        val ptt = fragment.findPreference<SwitchPreference>("volume_to_ptt")!!
        toggle(ptt)
        // Turning on volume_to_ptt first asks for confirmation, and the switch stays off until
        // then.
        waitUntil(what = "the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(ptt.isChecked)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancel leaves the switch off.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ptt.isChecked)
        toggle(ptt)
        waitUntil(what = "the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "the switch on") { ptt.isChecked }
        // volume_control asks nothing and is saved at once.
        toggle(fragment.findPreference<SwitchPreference>("volume_control")!!)
        assertTrue(androidx.preference.PreferenceManager.getDefaultSharedPreferences(h.app).getBoolean("volume_control", false))

        assertEquals("Ver.0.3.0", fragment.findPreference<Preference>("version")!!.summary)
        // The button's click listener is called directly; it starts a view intent to the app's
        // store page.
        fragment.findPreference<Preference>("reviewButton")!!.let { it.onPreferenceClickListener!!.onPreferenceClick(it) }
        val review = shadowOf(settingsController.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, review.action)
        assertEquals("market://details?id=com.selvobex.ic705remote", review.dataString)
        fragment.findPreference<Preference>("licenseButton")!!.let { it.onPreferenceClickListener!!.onPreferenceClick(it) }
        waitUntil(what = "the licences") { ShadowDialog.getLatestDialog()?.isShowing == true }

        val theme = fragment.findPreference<ListPreference>("theme")!!
        // Choosing dark switches night mode at once.
        if (theme.callChangeListener("dark")) theme.value = "dark"
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // After night mode is forced off, applyTheme(null) restores dark from the saved theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        (h.app as Application).applyTheme(null) // what every start does
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
