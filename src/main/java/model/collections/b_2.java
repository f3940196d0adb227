package model.collections;

/** A type-model marker. */
public interface b_2 {
}
