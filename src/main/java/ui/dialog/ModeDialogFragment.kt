/*
 * Lists every RadioMode value in declaration order as a single-choice dialog, so a tapped row's
 * index matches the mode's ordinal.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import radio.model.RadioMode
import common.DialogFactory

class ModeDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Mode")
        val items = RadioMode.values().map { it.toString() }.toTypedArray()
        // Code 2 tells DialogClickListener that the index is a mode; the dialog closes itself
        // whenever the fragment pauses.
        builder.setItems(items, DialogClickListener(2, this))
        return builder.create()
    }
    companion object {
        val TAG = ModeDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(7, 0)
    }
}
