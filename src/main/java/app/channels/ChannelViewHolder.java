/*
 * Holds one channel row for ChannelAdapter. The constructor looks up the index, frequency, mode
 * and channel_name text views once per inflated view, so each bind only calls setText. Each lookup
 * is null-checked right away, so a layout missing any of these ids fails at construction and not
 * later during binding.
 */
package app.channels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvobex.ic705remote.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    /** The main view. */
    public final View itemView;

    /** The index view. */
    public final TextView indexView;

    /** The frequency view. */
    public final TextView frequencyView;

    /** The mode view. */
    public final TextView modeView;


    /** The channelName view. */
    public final TextView channelNameView;

    /**
     * Instantiates a new view holder.
     *
     * @param view the view
     */
    public ChannelViewHolder(View view) {
        super(view);
        this.itemView = view;
        View indexView = view.findViewById(R.id.index);
        Intrinsics.checkNotNullExpressionValue(indexView, "findViewById(...)");
        // Throws ClassCastException if the view found under this id is not a TextView. The same
        // holds for the three lookups below.
        this.indexView = (TextView) indexView;
        View frequencyView = view.findViewById(R.id.frequency);
        Intrinsics.checkNotNullExpressionValue(frequencyView, "findViewById(...)");
        this.frequencyView = (TextView) frequencyView;
        View modeView = view.findViewById(R.id.mode);
        Intrinsics.checkNotNullExpressionValue(modeView, "findViewById(...)");
        this.modeView = (TextView) modeView;
        View channelNameView = view.findViewById(R.id.channel_name);
        Intrinsics.checkNotNullExpressionValue(channelNameView, "findViewById(...)");
        this.channelNameView = (TextView) channelNameView;
    }
}
