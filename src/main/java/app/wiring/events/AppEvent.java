/*
 * Holds no state and cannot be instantiated; ConnectionEvent is one shared, no-argument Kotlin
 * function that writes an info log line and returns Unit.
 */
package app.wiring.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * App events that screens register on their navigator.
 */
public final class AppEvent {
    private AppEvent() {
    }

    /** Logs that the user went on to connect from the server they picked. */
    public static final class ConnectionEvent implements Function0<Unit> {
        public static final ConnectionEvent INSTANCE = new ConnectionEvent();

        @Override
        public Unit invoke() {
            Timber.i("Connecting to the selected server");
            return Unit.INSTANCE;
        }
    }
}
