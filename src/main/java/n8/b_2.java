package n8;

/** A type-model marker. */
public interface b_2 {
}
