package model.collections;

import model.collections.f_2;

/**
 * Adds no members to f_2. TypeFactory accepts it through a dedicated method.
 */
public interface ExtendedListType extends f_2 {
}
