package model.collections;

/**
 * Adds no members to TypeNode. TypeFactory accepts it through a dedicated method.
 */
public interface ExtendedListType extends TypeNode {
}
