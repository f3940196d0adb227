package model.collections;

/** A type-model marker. */
public interface h_2 {
}
