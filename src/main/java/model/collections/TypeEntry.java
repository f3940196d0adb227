package model.collections;

/** An entry of the type model: the element of a TypeEntryList, what TypeFactory's entry methods take. */
public interface TypeEntry {
}
