/*
 * Lets the user pick a tuning step from DisplayValue's labels and passes the matching steps array
 * to ChoiceClickListener with code 1.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.DialogFactory
import app.display.DisplayValue

class StepDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val values = DisplayValue.steps
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Step")
        val items = DisplayValue.labels
        // Only a row's position links a label in labels to a value in steps.
        builder.setItems(items, ChoiceClickListener(this, 1, values))
        return builder.create()
    }
    companion object {
        val TAG = StepDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(9, 0)
    }
}
