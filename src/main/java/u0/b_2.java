package u0;

/** Handles corrupt data: a gives the data to use instead, or throws. */
public interface b_2 {
    Object a(a_2 error);
}
