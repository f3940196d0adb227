package k8;

import com.google.protobuf.ByteString;

/** Immutable bytes, backed by a protobuf ByteString. */
public final class g_2 {

    /** The empty bytes. */
    public static final g_2 u = new g_2(ByteString.EMPTY);

    final ByteString bytes;

    g_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    /** These bytes followed by other. */
    public g_2 c(g_2 other) {
        return new g_2(bytes.concat(other.bytes));
    }
}
