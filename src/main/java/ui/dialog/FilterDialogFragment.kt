/*
 * Lists every IfFilter value in declaration order as a single-choice dialog, so a tapped row's
 * index matches the filter's ordinal.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import radio.model.IfFilter
import common.DialogFactory

class FilterDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Filter")
        val items = IfFilter.values().map { it.toString() }.toTypedArray()
        // Code 1 tells DialogClickListener that the index is a filter; the dialog closes itself
        // whenever the fragment pauses.
        builder.setItems(items, DialogClickListener(1, this))
        return builder.create()
    }
    companion object {
        val TAG = FilterDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(7, 0)
    }
}
