package a9;

/** A type-model marker. */
public interface s_2 {
}
