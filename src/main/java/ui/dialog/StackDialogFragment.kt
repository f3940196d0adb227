/*
 * Shows the band stacking entries passed in the arguments as a list and hands the chosen entry to
 * ChoiceClickListener with code 0.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import radio.model.BandStackingData
import common.DialogFactory

class StackDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
        val list = arguments?.getParcelableArray("ARG_STACK_DATA")
        // Each parcelable is cast to BandStackingData; if the array is absent, both stack and
        // items stay null.
        val stack = if (arguments != null && list != null) {
            Array(list.size) { list[it] as BandStackingData }
        } else {
            null
        }
        // Each label is the display frequency, the mode, "-D" when data is on, then the filter,
        // separated by spaces.
        val items = stack?.map {
            val freq = it.frequency.toDisplayString()
            val mode = it.mode.mode
            val data = if (it.dataOn) "-D" else ""
            val filter = it.mode.filter
            "$freq $mode$data $filter"
        }?.toTypedArray()
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Stack")
        // The listener receives the same array the labels came from, so a row index selects its
        // entry.
        builder.setItems(items, ChoiceClickListener(stack, 0, this))
        return builder.create()
    }
    companion object {
        val TAG = StackDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(6, 0)
    }
}
