package core;

import events.EventPublisher;

/** The restricted event publisher a container hands out in place of its own; it forwards to delegate. */
public final class RestrictedPublisher implements EventPublisher {
    public final EventPublisher delegate;

    public RestrictedPublisher(EventPublisher delegate) {
        this.delegate = delegate;
    }
}
