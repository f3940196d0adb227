package model.collections;

/** A node of the type model: what TypeFactory's node methods take. */
public interface TypeNode {
}
