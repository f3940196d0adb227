package n9;

import kotlinx.coroutines.channels.ReceiveChannel;

/** kotlinx.coroutines.channels.ReceiveChannel under its short name. */
public interface s_2<E> extends ReceiveChannel<E> {
}
