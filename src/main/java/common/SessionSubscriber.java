package common;

/** Marker for a party that receives session data. */
public interface SessionSubscriber {}
