package model.collections;

/** What TypeFactory's nodeHolder gives for a node. */
public interface NodeHolder {
}
