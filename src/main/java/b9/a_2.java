package b9;

/** A type-model marker. */
public interface a_2 {
}
