package model.collections;

/** A slot of the type model: what TypeFactory's slot methods take. */
public interface TypeSlot {
}
