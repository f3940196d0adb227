/*
 * Hosts MainFragment and, when enabled in preferences, takes over the volume keys. onKeyDown
 * consumes a volume key and starts tracking it when either "volume_to_ptt" or "volume_control" is
 * on. Tracking lets the framework call onKeyLongPress and then mark the matching up event as
 * canceled. A long press with "volume_to_ptt" launches MainActivityFlagSetter, and a short press
 * released with "volume_control" launches MainActivityToggleSetter. Neither is called when both
 * switches are off, and the keys then keep their normal behavior.
 */
package com.selvobex.ic705remote

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import appstartup.MainActivityFlagSetter
import appstartup.MainActivityToggleSetter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mainfragment.MainFragment

class MainActivity: AppCompatActivity() {
    val keyPressFlow = MutableSharedFlow<Boolean>()
    val keyReleaseFlow = MutableSharedFlow<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        // Only added on first creation; after recreation the fragment manager restores it, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, MainFragment()).commitNow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            if (sharedPreferences.getBoolean("volume_to_ptt", false) || sharedPreferences.getBoolean("volume_control", false)) {
                // startTracking is what makes onKeyLongPress fire for this key, and returning true
                // stops the system from changing the volume.
                event?.startTracking()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (sharedPreferences.getBoolean("volume_to_ptt", false) && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            // Volume up passes true and volume down passes false.
            val isFlagOn = keyCode == KeyEvent.KEYCODE_VOLUME_UP
            lifecycleScope.launch { MainActivityFlagSetter(this@MainActivity, isFlagOn) }
            return true
        }
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (sharedPreferences.getBoolean("volume_control", false) &&
            (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) &&
            event?.isCanceled == false) {
            val isUp = keyCode == KeyEvent.KEYCODE_VOLUME_UP
            lifecycleScope.launch { MainActivityToggleSetter(this@MainActivity, isUp) }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
