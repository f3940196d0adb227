package app.channels;

/** Holds the fragment that handles clicks on the channel list. */
public final class FragmentHolder {
    public final Object value;

    public FragmentHolder(Object value) {
        this.value = value;
    }
}
