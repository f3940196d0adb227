package a9;

/** A type-model marker. */
public interface o_2 {
}
