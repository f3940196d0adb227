package q7;

/** The source an element was read from. */
public interface a_2 {
}
