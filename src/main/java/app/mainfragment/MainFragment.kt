/*
 * Shows the main screen from the main_fragment layout bound to MeterViewModel and wires its
 * inputs. Dialog results reach ResultListener by their index in RESULT_KEYS, the rotary knob goes
 * to StepTuneHandler and two buttons go to ConnectionAction, each collected in the view's
 * lifecycle scope. Band-stack registers are read through the injected ConnectionManager, and a
 * chosen entry is written to the view model's current link. Pairing instructions appear on resume
 * while no target is set, and a dialog explains a missing BLUETOOTH_CONNECT grant.
 */
package app.mainfragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.bluetooth.ConnectionManager
import app.bluetooth.readBandStacks
import app.ui.binding.MeterPanelBindingBase
import com.selvobex.ic705remote.MainActivity
import com.selvobex.ic705remote.MemoryModeActivity
import com.selvobex.ic705remote.R
import com.selvobex.ic705remote.SettingsActivity
import com.selvobex.ic705remote.view.RotaryKnobView
import event.Envelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import radio.model.BandStackingData
import radio.model.IfFilter
import radio.model.RadioMode
import reactivecircus.flowbinding.android.view.clicks
import ui.dialog.BluetoothInstructionDialogFragment
import ui.dialog.ConfirmDialogFragment
import ui.dialog.DialogClickListener
import ui.dialog.RfPowerDialogFragment
import ui.dialog.StackDialogFragment

/**
 * The main screen: the radio's state through the meter panel binding, the tuning knob, the dialogs and the menu.
 */
class MainFragment : Fragment(), MenuProvider {
    /**
     * Resolved by Koin. It serves as the binding's variable and gives the current link through
     * viewModel.connection.
     */
    val viewModel: MeterViewModel by viewModel()
    /**
     * Read for noTargetEnabled and used as the receiver of readBandStacks.
     */
    private val radio: ConnectionManager by inject()
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, and
     * onViewCreated reads its buttons.
     */
    lateinit var binding: MeterPanelBindingBase
    var needsRefresh = true
    /**
     * Registered while the fragment is built, before it is created, as registerForActivityResult
     * requires. The callback is empty, so the answer is not acted on.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each listener gets its key's index; for example, KEY_RF_POWER_RESULT gets 2. Reordering
        // RESULT_KEYS changes which case handles which result.
        RESULT_KEYS.forEachIndexed { i, key -> setFragmentResultListener(key, ResultListener(this, i)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        // Binding updates stop with the view, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so the provider is removed when the view is destroyed and
        // a recreated view does not add a second one.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        val knob = view.findViewById<RotaryKnobView>(R.id.rotaryKnob)
        knob.listener = StepTuneHandler(this)
        knob.scope = viewLifecycleOwner.lifecycleScope
        val activity = requireActivity() as MainActivity
        // Each collector has its own coroutine, so one that never returns does not hold up the
        // others. All of them are cancelled with the view.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { collectRadioFlow() }
            launch { startBandCollector() }
            launch { startModeCollector() }
            launch { startStateCollector(activity) }
            launch { startMessagesCollector(activity) }
            launch { startClickCollector(binding.thirdButton, 4) }
            launch { startClickCollector(binding.fourthButton, 5) }
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Shown on every view creation while the grant is missing, since nothing records that
            // it was shown.
            MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.permission_dialog_message)
                .setPositiveButton(android.R.string.ok, DialogClickListener(4, this)).show()
        }
    }

    override fun onResume() {
        super.onResume()
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Checked on each resume, so the instructions return until a target is linked or
        // DoNotShowPairDialog is set.
        if (radio.noTargetEnabled && !preferences.getBoolean("DoNotShowPairDialog", false)) showPairInstructions()
    }

    private suspend fun startClickCollector(button: View, kind: Int) {
        // Collection is cancelled when the view drops below STARTED and restarted on return, so
        // clicks are not handled while stopped.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            button.clicks().collect(ConnectionAction(this@MainFragment, kind))
        }
    }

    private fun showPairInstructions() {
        // The tag lookup keeps a single copy, since both onResume and the help menu item call
        // this.
        if (parentFragmentManager.findFragmentByTag(BluetoothInstructionDialogFragment.TAG) == null) {
            BluetoothInstructionDialogFragment().show(parentFragmentManager, BluetoothInstructionDialogFragment.TAG)
        }
    }

    fun askPermissions(perms: Array<String>) = permissionRequest.launch(perms)

    /** Reads the band's stacking registers and offers them, or tells that none could be read. */
    suspend fun stackDataDialogLauncher(bandNo: Int) {
        // No link and a failed first read both give an empty array. Otherwise readBandStacks
        // yields one to three entries, stopping at its first timeout.
        val stacks = viewModel.connection?.let { with(radio) { readBandStacks(it, bandNo) } } ?: emptyArray()
        if (stacks.isEmpty()) {
            // Both outcomes switch to Dispatchers.Main because they touch the UI, while the read
            // before them may run on another dispatcher.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, BandStackErrorToast(this, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        withContext(Dispatchers.Main) {
            // The entries travel in the arguments bundle, which the fragment manager keeps if the
            // dialog is recreated.
            StackDialogFragment().apply { arguments = bundleOf("ARG_STACK_DATA" to stacks) }
                .show(parentFragmentManager, StackDialogFragment.TAG)
        }
    }

    /** Tunes to a band-stack entry: its frequency, then its mode and filter. */
    fun bandApplier(stack: BandStackingData) {
        val connection = viewModel.connection ?: return
        // The frequency is sent first, then the mode and filter.
        connection.sendFrequency(stack.frequency.hz)
        try {
            // On a successful write the entry's mode is emitted on modeFlow at once, so the screen
            // follows without waiting for the radio to report it.
            connection.socket.outputStream.write(connection.codec.encodeModeFilter(stack.mode.mode, stack.mode.filter))
            connection.modeFlow.tryEmit(Envelope(stack.mode))
        } catch (e: Exception) {
            // A failed mode write is reported on writeFailureFlow instead of thrown. sendFrequency
            // lies outside the try.
            connection.writeFailureFlow.tryEmit(Unit)
        }
    }

    /**
     * coroutineScope returns only when BandModeApplier and any children it launches have finished.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun bandModeApplier(mode: RadioMode) =
        coroutineScope(BandModeApplier(this, mode, null) as suspend CoroutineScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    suspend fun valueApplier(filter: IfFilter) =
        coroutineScope(ValueApplier(this, filter, null) as suspend CoroutineScope.() -> Unit)

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.main, menu)

    /**
     * Unknown items return false, so other menu providers and the activity can still handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_memory -> startActivity(Intent(requireContext(), MemoryModeActivity::class.java))
            R.id.action_settings -> startActivity(Intent(requireContext(), SettingsActivity::class.java))
            R.id.action_rf_power -> RfPowerDialogFragment().show(parentFragmentManager, RfPowerDialogFragment.TAG)
            R.id.action_power_off -> ConfirmDialogFragment().apply {
                arguments = bundleOf(
                    "ARG_MESSAGE_RES_ID" to R.string.confirm_power_off, "ARG_REQUEST_ID" to 1, "ARG_CANCELABLE" to true
                )
            }.show(parentFragmentManager, ConfirmDialogFragment.TAG)
            R.id.action_bluetooth_help -> showPairInstructions()
            else -> return false
        }
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The result keys, in the order of ResultListener's cases. */
        private val RESULT_KEYS = listOf(
            "KEY_STEP_RESULT", "KEY_CONFIRM_RESULT", "KEY_RF_POWER_RESULT", "KEY_PAIR_OPEN_SETTINGS_RESULT",
            "KEY_PAIR_DONT_SHOW_RESULT", "KEY_BAND_RESULT", "KEY_STACK_INDEX_RESULT", "KEY_MODE_RESULT",
            "KEY_FILTER_RESULT"
        )
    }
}
