/*
 * Binds a channel list panel to its view model. Changes in the scanning and groups LiveData set
 * bits in mDirtyFlags. executeBindings reads and clears those bits under the lock and re-registers
 * both observers. It then updates only what changed: the first button's text or the
 * ChannelAdapter's list.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.channels.ChannelAdapter
import com.selvobex.ic705remote.R
import radio.model.MemoryChannelData

class ChannelListBinding(
    rootView: View,
    firstButton: Button,
    secondButton: Button,
    rootLayout: ConstraintLayout,
    recyclerView: RecyclerView,
    spinner: Spinner
) : ListPanelBindingBase(rootView, firstButton, secondButton, rootLayout, recyclerView, spinner) {

    /**
     * Pending-change bits, touched only inside synchronized(this): 1 marks a scanning change and 2
     * marks a groups change, while 4 or 8 refresh both parts.
     */
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 scanning, 1 groups); only
     * fieldId 0 counts, and true requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelScanning(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeViewModelScanning(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var isScanning = false
        var layoutText: String? = null
        var recyclerViewChannels: List<MemoryChannelData>? = null
        // Copying and clearing in one locked step leaves a change that arrives mid-update as a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModel = mViewModel
        // Example: with only the groups bit, dirtyFlags is 2; 2 and 13 is 0, so the button text is
        // kept, while 2 and 14 is 2, so the list reloads.
        if ((dirtyFlags and 15) != 0L) {
            if ((dirtyFlags and 13) != 0L) {
                var scanningMode = viewModel?.scanning
                updateLiveDataRegistration(0, scanningMode)
                // A missing view model or value counts as not scanning, giving "MEMO".
                isScanning = scanningMode?.value as? Boolean ?: false
                dirtyFlags = dirtyFlags or (if (isScanning) 32L else 16L)
                layoutText = if (isScanning) "VFO" else "MEMO"
            }
            if ((dirtyFlags and 14) != 0L) {
                val groupsLiveData = viewModel?.groups
                updateLiveDataRegistration(1, groupsLiveData)
                recyclerViewChannels = if (groupsLiveData != null) groupsLiveData.value as? List<MemoryChannelData> else null
            }
        }
        if ((dirtyFlags and 13) != 0L) {
            TextViewBindingAdapter.setText(firstButton, layoutText)
        }
        // A null list leaves the adapter's current channels in place.
        if ((dirtyFlags and 14) != 0L && recyclerViewChannels != null) {
            val adapter = recyclerView.adapter as ChannelAdapter
            adapter.channels = recyclerViewChannels
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmField val ID_TO_INDEX = SparseIntArray().apply {
            put(R.id.spinner, 3)
            put(R.id.buttonScan, 4)
        }
    }
}
