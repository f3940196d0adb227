package model.collections;

/** A probe of the type model: what TypeFactory's probe methods take. */
public interface TypeProbe {
}
