package k8;

/** Base class of the generated lite builders; u holds the unknown fields. */
public abstract class m_2 implements b_2 {

    public g_2 u = g_2.u;

    /** Merges the set fields of a message of this builder's type. */
    public abstract m_2 e(r_2 message);
}
