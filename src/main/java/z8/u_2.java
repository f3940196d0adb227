package z8;

/** A storage manager. */
public interface u_2 {
}
