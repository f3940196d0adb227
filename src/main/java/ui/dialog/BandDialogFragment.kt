package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.DialogFactory
import bands.BandList

class BandDialogFragment : DialogFragment() {

    /**
     * Closes the dialog whenever the fragment pauses, so it is gone when the screen returns.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Band")
        val items = BandList.entries.map {
            "${it.label}"
        }.toTypedArray()
        // The row index equals the BandList entry index. The first argument is 0 here, 1 for
        // filter, 2 for mode and 3 for RF power.
        builder.setItems(items, DialogClickListener(0, this))
        return builder.create()
    }
    companion object {
        val TAG = BandDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(5, 0)
    }
}
