package app.channels;

import android.view.View;

import l9.a0_2;

import o0.FragmentHolder;

import x4.w1_2;

/**
 * Click handler for one channel row. It keeps the adapter and the row position fixed at bind time.
 */
public final class ChannelClickListener implements View.OnClickListener {

    /** The adapter. */
    public final ChannelAdapter adapter;

    /** The position. */
    public final int position;

    /**
     * Instantiates a new click listener.
     *
     * @param adapter  the {@link ChannelAdapter}
     * @param position the position
     */
    public ChannelClickListener(ChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        FragmentHolder clickHandler = this.adapter.clickHandler;
        // With no handler set, the click is ignored.
        if (clickHandler == null) return;
        // The handler's value must be a GroupListFragment, or this cast throws ClassCastException.
        GroupListFragment fragment = (GroupListFragment) clickHandler.value;
        // Launches the selection of the clicked channel in the fragment's scope.
        w1_2.n0(a0_2.z(fragment), null, new ChannelClickCoroutine(fragment, this.position, null), 3);
    }
}
