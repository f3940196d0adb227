package model.collections;

import model.collections.e_2;

/**
 * Adds no members to e_2. TypeFactory accepts it through dedicated methods.
 */
public interface ExtendedSetType extends e_2 {
}
