package a9;

/** A type-model marker. */
public interface e0_2 {
}
