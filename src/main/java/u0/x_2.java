package u0;

/** A flow collector under its short name: b = emit. */
public interface x_2 {
    Object b(Object value, o6.e_2 continuation);
}
