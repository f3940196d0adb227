package model.collections;

/** A head of the type model: what TypeFactory's head methods take. */
public interface TypeHead {
}
