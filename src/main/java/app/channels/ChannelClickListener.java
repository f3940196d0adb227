package app.channels;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChannelClickCoroutine(fragment, this.position, null));
    }
}
