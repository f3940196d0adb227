/*
 * Supplies the rows of a RecyclerView from the channels list. onCreateViewHolder inflates
 * fragment_group_item and wraps it in a ChannelViewHolder. onBindViewHolder fills that holder's
 * four text views from the MemoryChannelData at the position and attaches a ChannelClickListener
 * that carries the position. channels must be assigned before the list asks for its count.
 * clickHandler may stay null, and then clicks do nothing.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvobex.ic705remote.R;

import radio.model.MemoryChannelData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The channels. */
    public List channels;

    /** The item click listener. */
    public FragmentHolder clickHandler;

    /** Returns the number of channels. */
    @Override
    public final int getItemCount() {
        // Throws NullPointerException if channels has not been assigned yet.
        return this.channels.size();
    }

    /** Binds the channel at the given position to the holder. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder instances.
        ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
        MemoryChannelData  channel = (MemoryChannelData) this.channels.get(position);
        // The zero-based position is padded to two digits, so position 3 shows "03", while
        // position 120 shows "120" unchanged.
        String index = String.format("%02d", position);
        channelHolder.indexView.setText(index);
        // A null frequency passes null to setText, which leaves the view empty.
        channelHolder.frequencyView.setText(channel.frequency != null
                ? channel.frequency.toDisplayString() : null);

        // The mode text appears only when both the wrapper and its inner mode are non-null.
        channelHolder.modeView.setText(channel.mode != null && channel.mode.mode != null
                ? channel.mode.mode.toString() : null);

        channelHolder.channelNameView.setText(channel.name);

        // A fresh listener is set on every bind, so a recycled view reports the position it was
        // last bound to, not an earlier one.
        ChannelClickListener listener = new ChannelClickListener(this, position);
        channelHolder.itemView.setOnClickListener(listener);
    }

    /** Inflates a new channel item view. */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_group_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChannelViewHolder(view);
    }
}
