package core;

import events.EventPublisher;

/** The restricted event publisher a container hands out in place of its own. */
public final class RestrictedPublisher implements EventPublisher {}
