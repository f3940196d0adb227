package state;

/** Holder of a session's state; nothing is read from it yet. */
public final class StateHolder {}
