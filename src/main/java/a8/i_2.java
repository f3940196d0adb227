package a8;

/** A Java classifier type. */
public interface i_2 {
}
