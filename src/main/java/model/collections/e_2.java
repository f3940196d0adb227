package model.collections;

/** A type-model marker. */
public interface e_2 {
}
