package k8;

import com.google.protobuf.ByteString;

/** Base class of the generated lite builders; u holds the unknown fields. */
public abstract class m_2 implements b_2 {

    public ByteString u = ByteString.EMPTY;

    /** Merges the set fields of a message of this builder's type. */
    public abstract m_2 e(r_2 message);
}
