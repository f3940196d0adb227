/*
 * Asks the user to confirm a request, using a message resource, a request id and a cancelable flag
 * read from the fragment arguments.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.DialogFactory

class ConfirmDialogFragment : DialogFragment() {

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments the message is empty, the request id is 0 and the dialog cannot be
        // cancelled.
        val message = arguments?.let {
            requireActivity().getString(it.getInt("ARG_MESSAGE_RES_ID")) ?: ""
        } ?: ""

        val requestRes = arguments?.getInt("ARG_REQUEST_ID") ?: 0
        val cancelable = arguments?.getBoolean("ARG_CANCELABLE") ?: false

        isCancelable = cancelable

        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(message)
        // Both listeners carry the request id, so the handler knows which request was answered; OK
        // passes 0 and Cancel passes 1.
        builder.setPositiveButton("OK",
            ConfirmClickListener(this, requestRes, 0))
        builder.setNegativeButton("Cancel",
            ConfirmClickListener(this, requestRes, 1))
        return builder.create()
    }

    companion object {
        val TAG = ConfirmDialogFragment::class.java.simpleName
        val FACTORY = DialogFactory(6, 0)
    }
}
