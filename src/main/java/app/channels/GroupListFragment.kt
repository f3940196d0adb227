/*
 * Builds a list panel with a spinner of 100 groups and routes its events through small handler
 * classes to GroupViewModel. The spinner starts at the group stored under "SelectedMemoryGroup".
 * Each new selection goes to SaveGroupSelection, and button clicks go to ScanButtonHandler and
 * SendPowerCoroutine. All flows run in the view lifecycle scope, so collection stops when the view
 * is destroyed.
 */
package app.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListPanelBindingBase
import com.selvobex.ic705remote.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.itemSelections

/**
 * Fragment showing a list of memory groups with a spinner to pick the group.
 */
class GroupListFragment : Fragment() {
    /**
     * Set in onCreateView; the handler classes read the spinner through it, so they must not run
     * before the view exists.
     */
    lateinit var binding: ListPanelBindingBase
    val viewModel: GroupViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.group_list_fragment, container, false)

        // Makes LiveData in the layout follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.mViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager

        // The adapter starts with an empty list.
        val adapter = ChannelAdapter().also { adapter ->
            adapter.channels = emptyList<Any>()
            // The clicked item's position becomes the index written by updateGroup.
            adapter.clickHandler = FragmentHolder(this@GroupListFragment)
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, linearLayoutManager.orientation)
        )
        // Positions 0 to 99 are labelled "Group 0" to "Group 99", so a position is used directly
        // as the group number.
        binding.spinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, Array(100) { "Group $it" }.asList())
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Falls back to DEFAULT_GROUP (0) when nothing is stored; the key must match the one
        // SaveGroupSelection writes.
        binding.spinner.setSelection(preferences.getInt("SelectedMemoryGroup", DEFAULT_GROUP))
        // distinctUntilChanged passes a repeated position, such as 3 followed by 3, only once, so
        // it gives one reload and one write.
        binding.spinner.itemSelections().distinctUntilChanged()
            .onEach(SaveGroupSelection(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)
        // Each click builds a new ScanButtonHandler.
        binding.secondButton.clicks().onEach { ScanButtonHandler(this)() }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.firstButton.clicks().onEach(SendPowerCoroutine(this)).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val DEFAULT_GROUP = 0
    }
}
