package w6;

/** A mutable boolean shared with a lambda or visitor. */
public final class t_2 {
    public boolean u;
}
