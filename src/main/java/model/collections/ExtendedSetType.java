package model.collections;

import model.collections.TypeTerm;

/**
 * Adds no members to TypeTerm. TypeFactory accepts it through dedicated methods.
 */
public interface ExtendedSetType extends TypeTerm {
}
