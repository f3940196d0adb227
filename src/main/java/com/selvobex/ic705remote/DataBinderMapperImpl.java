/*
 * Resolves a data-binding object for an inflated view. The layout id is first translated through
 * LAYOUT_IDS to a small internal id. The view's tag then selects the concrete binding class for
 * that layout variant. Unregistered layouts yield null, while a registered layout with a missing
 * or unrecognised tag throws. collectDependencies returns the base-adapters mapper as this
 * mapper's single dependency.
 */
package com.selvobex.ic705remote;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ChannelListBinding;
import app.ui.binding.MeterPanelCompactBinding;
import app.ui.binding.MeterPanelFullBinding;
import app.ui.binding.SingleImageBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding ids used below.
    public static final SparseIntArray LAYOUT_IDS;
    static {
        // Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, which is
        // what the check below relies on.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.group_list_fragment, 1);
        sparseIntArray.put(R.layout.main_fragment, 2);
        sparseIntArray.put(R.layout.rotary_knob_view, 3);
    }

    @Override
    public final List collectDependencies() {
        List result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Zero means the layout id was never put above, for example any layout other than these
        // three.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag identifies which layout variant was inflated, so a view without one cannot be
        // matched to a binding class.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                if ("layout/group_list_fragment_0".equals(tag)) {
                    // mapBindings fills this five-slot array from the view tree using
                    // ChannelListBinding.ID_TO_INDEX, so the indices and casts in the constructor
                    // call must agree with that table.
                    Object[] views = new Object[5];
                    ViewDataBinding.mapBindings(view, views, ChannelListBinding.ID_TO_INDEX, true);
                    ChannelListBinding result = new ChannelListBinding(view, (Button) views[1], (Button) views[4], (ConstraintLayout) views[0], (RecyclerView) views[2], (Spinner) views[3]);
                    // Every dirty bit is set while the mapped views' tags are cleared and the
                    // binding is attached; the flags are narrowed to 0x8 before the rebind.
                    result.setMDirtyFlags(-1L);
                    result.firstButton.setTag(null);
                    result.rootLayout.setTag(null);
                    result.recyclerView.setTag(null);
                    // Attaches the binding to the root view under the dataBinding id key, separate
                    // from the plain tag checked above.
                    view.setTag(R.id.dataBinding, result);
                    // The flags are written under the binding's lock before requestRebind is called.
                    synchronized (result) {
                        result.setMDirtyFlags(0x8L);
                    }
                    result.requestRebind();
                    return result;
                }
                throw new IllegalArgumentException("The tag for group_list_fragment is invalid. Received: " + tag);
            case 2:
                // Portrait (layout) and landscape (layout-land) variants of main_fragment map to
                // different binding classes.
                if ("layout/main_fragment_0".equals(tag)) {
                    return new MeterPanelFullBinding(view);
                }
                if ("layout-land/main_fragment_0".equals(tag)) {
                    return new MeterPanelCompactBinding(view);
                }
                throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
            case 3:
                if ("layout/rotary_knob_view_0".equals(tag)) {
                    return new SingleImageBinding(new View[] {view});
                }
                throw new IllegalArgumentException("The tag for rotary_knob_view is invalid. Received: " + tag);
            default:
                // Reached only if LAYOUT_IDS holds an internal id that no case above handles.
                return null;
        }
    }
}
