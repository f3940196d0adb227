package appstartup

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvobex.ic705remote.Application
import com.selvobex.ic705remote.R
import ui.dialog.ConfirmDialogFragment

/** The settings screen's click and change listeners. */
object PreferenceActions {
    /** Shows the licences of the open-source libraries the app uses. */
    fun onPreferenceClickListenerT1(fragment: PreferenceFragmentCompat) = Preference.OnPreferenceClickListener {
        MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(R.string.licenses)
            .setMessage(R.string.licenses_text).setPositiveButton(android.R.string.ok, null).show()
        true
    }

    /** Opens the app's page in the store, where it can be reviewed. */
    fun onPreferenceClickListenerT2(fragment: PreferenceFragmentCompat) = Preference.OnPreferenceClickListener {
        val page = Uri.parse("market://details?id=" + fragment.requireContext().packageName)
        fragment.startActivity(Intent(Intent.ACTION_VIEW, page))
        true
    }

    /** Applies the chosen theme at once. */
    fun onPreferenceChangeListenerT3(fragment: PreferenceFragmentCompat) = Preference.OnPreferenceChangeListener { _, value ->
        (fragment.requireActivity().application as Application).applyTheme(value as String)
        true
    }

    /** Turning volume-to-PTT on waits for the confirm dialog (request 2); turning it off needs none. */
    fun onPreferenceChangeListenerT4(fragment: PreferenceFragmentCompat) = Preference.OnPreferenceChangeListener { _, value ->
        if (value == true) {
            ConfirmDialogFragment().apply {
                arguments = bundleOf(
                    "ARG_MESSAGE_RES_ID" to R.string.confirm_volume_to_ptt, "ARG_REQUEST_ID" to 2, "ARG_CANCELABLE" to true
                )
            }.show(fragment.parentFragmentManager, ConfirmDialogFragment.TAG)
        }
        value != true
    }
}
