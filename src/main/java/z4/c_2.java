package z4;

/** A container of components. */
public interface c_2 {
}
