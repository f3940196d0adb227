package o8;

/** A class literal value. */
public interface f_2 {
}
