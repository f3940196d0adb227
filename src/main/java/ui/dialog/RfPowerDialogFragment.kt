/*
 * Offers eleven RF power levels from 0 % to 100 % in steps of 10 and reports the tapped row
 * through DialogClickListener with code 3.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.DialogFactory

class RfPowerDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("RF Power")
        // Row index i labels i times 10 percent, so row 5 reads "50 %" and row 10 reads "100 %".
        val items = (0..10).map { "${it * 10} %" }.toTypedArray()
        builder.setItems(items, DialogClickListener(3, this))
        return builder.create()
    }
    companion object {
        val TAG = RfPowerDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(8, 0)
    }
}
