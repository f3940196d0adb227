package model.collections;

/** A type-model marker. */
public interface g_2 {
}
