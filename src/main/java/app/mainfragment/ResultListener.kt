/*
 * Handles fragment results for the main screen with one branch per caseIndex, which is fixed at
 * construction, so each instance reacts to only one kind of result and never reads requestKey.
 * Simple results are handled inline: saving the frequency step and pushing it to displayFlow,
 * sending a command and starting the background task after a confirmed request, sending RF power,
 * opening Bluetooth settings, or setting a preference flag. Band, stack, mode and filter results
 * are handed to fragment suspend functions on IO coroutines tied to the view's lifecycle.
 */
package app.mainfragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.selvobex.ic705remote.Application
import app.display.DisplayValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import protocol.PacketEncoder
import radio.model.BandStackingData
import radio.model.IfFilter
import radio.model.RadioMode

internal class ResultListener(
    private val fragment: MainFragment,
    private val caseIndex: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (caseIndex) {
            0 -> {
                // A missing KEY_STEP reads as 0, which is then saved and displayed like any other
                // step.
                val freqStep = bundle.getInt("KEY_STEP")
                val viewModel = fragment.viewModel
                val sp = PreferenceManager.getDefaultSharedPreferences(viewModel.context)
                val editor = sp.edit()
                editor.putInt("frequency_step", freqStep)
                editor.apply()
                // apply() queues the preference write asynchronously, so the display updates
                // without waiting for it to reach disk.
                viewModel.displayFlow.value = DisplayValue(freqStep)
            }

            1 -> {
                // Only request id 1 with a true confirmation acts; missing keys read as 0 and
                // false and skip everything.
                if (bundle.getInt("KEY_REQUEST_ID") == 1 &&
                    bundle.getBoolean("KEY_CONFIRMED")
                ) {
                    val liveConnection = fragment.viewModel.connection
                    // With no connection the write is skipped, yet the background task below still
                    // starts.
                    if (liveConnection != null) {
                        try {
                            // Command 0x18 with sub-command 0x00
                            liveConnection.socket.outputStream.write(
                                PacketEncoder.encode(
                                    liveConnection.codec.address,
                                    0x18.toByte(),
                                    0.toByte()
                                )
                            )
                        } catch (e: Exception) {
                            // A failed write is reported on writeFailureFlow, not thrown; the background
                            // task still starts.
                            liveConnection.writeFailureFlow.tryEmit(Unit)
                        }
                    }

                    (fragment.context?.applicationContext as Application).startBackgroundTask()
                }
            }

            2 -> {
                val itu = bundle.getInt("KEY_RF_POWER")

                // The range is inclusive: 100 is sent and 101 is dropped; a missing key reads as 0
                // and is sent.
                if (itu in 0..100) {
                    val liveConnection = fragment.viewModel.connection
                    liveConnection?.sendRfPower(itu)
                }
            }

            3 -> {
                fragment.startActivity(
                    Intent().apply {
                        action = Settings.ACTION_BLUETOOTH_SETTINGS
                    }
                )
            }

            4 -> {
                val editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                editor.putBoolean("DoNotShowPairDialog", true)
                editor.apply()
            }

            5 -> {
                val bandNo = bundle.getInt("KEY_BAND_NO")
                // Runs on the view lifecycle's scope, so the work is cancelled when the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.stackDataDialogLauncher(bandNo)
                }
            }

            6 -> {
                val stack = bundle.getParcelable<BandStackingData>("KEY_STACK")
                if (stack != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.bandApplier(stack)
                    }
                }
            }

            7 -> {
                val mode = bundle.getParcelable<RadioMode>("KEY_MODE")
                if (mode != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.bandModeApplier(mode)
                    }
                }
            }

            else -> {
                // Every caseIndex outside 0 to 7 reaches this branch; a missing filter launches
                // nothing.
                val filter = bundle.getParcelable<IfFilter>("KEY_FILTER")
                if (filter != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.valueApplier(filter)
                    }
                }
            }
        }
    }
}
