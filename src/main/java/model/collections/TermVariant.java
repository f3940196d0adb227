package model.collections;

/** What TypeFactory's termVariant gives for a term. */
public interface TermVariant {
}
