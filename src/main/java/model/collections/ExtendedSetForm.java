package model.collections;

/** What TypeFactory's extendedSetForm gives for an ExtendedSetType. */
public interface ExtendedSetForm {
}
