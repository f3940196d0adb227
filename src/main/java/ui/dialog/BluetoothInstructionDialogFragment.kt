/*
 * Shows the Bluetooth pairing instructions with two buttons whose clicks go to PairClickListener,
 * tagged 0 for settings and 1 for don't-show-again.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvobex.ic705remote.R
import common.DialogFactory

/**
 * Unlike the selection dialogs, this one does not dismiss itself in onPause.
 */
class BluetoothInstructionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(R.string.instruction_dialog_message)
        builder.setPositiveButton("Bluetooth Settings",
            PairClickListener(this, 0))
        builder.setNegativeButton("Don't show again",
            PairClickListener(this, 1))
        return builder.create()
    }
    companion object {
        val TAG = BluetoothInstructionDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(8, 0)
    }
}
