package events;

/** Marker type of an event publisher. */
public interface EventPublisher {}
