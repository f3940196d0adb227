package z8;

/** The storage manager without locks. */
public final class q_2 implements u_2 {
    public static final q_2 d = new q_2();
}
