package model.collections;

/** What TypeFactory's nodeOwner gives for a node. */
public interface NodeOwner {
}
