package a9;

/** A type-model marker. */
public interface d1_2 {
}
