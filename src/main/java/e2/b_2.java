package e2;

/** Gives an object. */
public interface b_2 {
    Object get();
}
