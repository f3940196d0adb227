package model.collections;

/** A type-model marker. */
public interface f_2 {
}
