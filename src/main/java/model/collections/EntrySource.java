package model.collections;

/** What TypeFactory's entryFrom takes to give an entry. */
public interface EntrySource {
}
