package model.collections;

/** A term of the type model: what TypeFactory's term methods take. */
public interface TypeTerm {
}
