package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class for events posted through {@link EventBus}. The EventBus utilizes subtypes of this
 * class as payload for event emitting and listening.
 */
public abstract class Event {

    public Event() {}

    /**
     * Takes an ignored marker so subclasses can call super(null); it just runs the no-argument
     * constructor.
     */
    public Event(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ConnectionEvent extends Event {
        public static final ConnectionEvent instance = new ConnectionEvent();

        public ConnectionEvent() {
            super(null);
        }
    }
}
