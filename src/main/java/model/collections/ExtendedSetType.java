package model.collections;

/**
 * Adds no members to TypeTerm. TypeFactory accepts it through dedicated methods.
 */
public interface ExtendedSetType extends TypeTerm {
}
