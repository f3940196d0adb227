/*
 * Settings screen: SettingsFragment inflates root_preferences, fills the target device list from
 * paired Bluetooth devices and attaches click and change listeners from PreferenceActions. A
 * confirmation result arrives through "KEY_CONFIRM_RESULT" and can switch "volume_to_ptt" on. When
 * the activity is destroyed, it rereads civ_address and pushes the parsed byte into the shared
 * ConnectionManager and its current link, which also gets a new CommandEncoder. If the connected
 * link's device differs from the configured target, it asks Application to start a background
 * task.
 */
package com.selvobex.ic705remote

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import appstartup.PreferenceActions
import app.bluetooth.ConnectionManager
import protocol.CommandEncoder
import devices.DeviceLookup
import org.koin.android.ext.android.inject

class SettingsActivity: AppCompatActivity() {
    /**
     * The same Koin single ConnectionManager that Application and the view models use.
     */
    private val radio: ConnectionManager by inject()

    class SettingsFragment: PreferenceFragmentCompat() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Only a confirmed request 2 turns the switch on; a declined one turns it off. Setting
            // isChecked from code does not call its change listener again.
            setFragmentResultListener("KEY_CONFIRM_RESULT") { key, result ->
                if (result.getBoolean("KEY_CONFIRMED") && result.getInt("KEY_REQUEST_ID") == 2) {
                    findPreference<SwitchPreference>("volume_to_ptt")?.isChecked = true
                }
                // Runs for every result, including declined ones and ones with other request ids,
                // after the confirmed case has been applied.
                VolumeToPttResetCallback(this).invoke(key, result)
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            // From Android 12 (S) on, a missing BLUETOOTH_CONNECT grant ends setup here, and every
            // preference below keeps its default wiring. On older versions the check does not stop
            // setup.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return
            }
            findPreference<ListPreference>("target_bluetooth_address")?.let {
                val devices = DeviceLookup.pairedDevices(requireContext())
                // Entries show device names, while entryValues store the addresses that the
                // preference saves.
                it.entries = devices.map { bluetoothDevice -> bluetoothDevice.name }.toTypedArray()
                it.entryValues = devices.map { bluetoothDevice -> bluetoothDevice.address }.toTypedArray()

                // Preselects the previously chosen device only when the preference has no stored
                // value yet.
                if (it.value == null) {
                    val previousDevice = DeviceLookup.selectedDevice(requireContext())
                    if (previousDevice != null) {
                        it.setValueIndex(devices.indexOf(previousDevice))
                    }
                }
            }
            findPreference<Preference>("version")?.let {
                it.summary = "Ver.0.3.0"
            }
            findPreference<Preference>("licenseButton")?.let {
                // Listener objects come from PreferenceActions and receive this fragment.
                it.onPreferenceClickListener = PreferenceActions.onPreferenceClickListenerT1(this)
            }
            findPreference<Preference>("reviewButton")?.let {
                it.onPreferenceClickListener = PreferenceActions.onPreferenceClickListenerT2(this)
            }
            findPreference<Preference>("theme")?.let {
                it.onPreferenceChangeListener = PreferenceActions.onPreferenceChangeListenerT3(this)
            }
            findPreference<SwitchPreference>("volume_to_ptt")?.let {
                it.onPreferenceChangeListener = PreferenceActions.onPreferenceChangeListenerT4(this)
            }
        }

        companion object {
            private const val REQUEST_CODE = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.settings, SettingsFragment())
            .commit()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        val civAddresses = resources.getStringArray(R.array.address_values)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val civAddress = sharedPreferences.getString("civ_address", civAddresses[0])
        // Hex parse and then truncation to a signed byte, e.g. "A4" gives 164 and then -92.
        val address = (civAddress?.toIntOrNull(16) ?: civAddresses[0].toInt(16)).toByte()
        radio.version = address
        // With no current link, only radio.version is updated; an open link gets the new address
        // and an encoder built for it.
        radio.link?.let {
            it.version = address
            it.codec = CommandEncoder(address)
        }
        val currentTargetAddress = radio.link?.deviceName
        // Runs only while a link exists and its device differs from the configured target address.
        if (currentTargetAddress != null && currentTargetAddress != radio.targetDeviceAddress(this)) (application as Application).startBackgroundTask()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow simply finishes this activity and returns to the previous
        // screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
