package a9;

/** A type-model marker. */
public interface n1_2 {
}
