package model.collections;

/** A type-model marker. */
public interface i_2 {
}
