package b9;

/** A type-model marker. */
public interface k_2 {
}
