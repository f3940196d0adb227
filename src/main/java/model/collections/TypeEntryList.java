package model.collections;

/** A list of entries, as TypedArrayList is: what TypeFactory's entryAt and entryCount take. */
public interface TypeEntryList {
}
