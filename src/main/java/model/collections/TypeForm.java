package model.collections;

/** A form of the type model: what TypeFactory's form methods take and give. */
public interface TypeForm {
}
