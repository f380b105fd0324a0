/*
 * Hands out the connection EventBus. The factory keeps no bus of its own, so each get() returns
 * whatever the module makes, and the module makes a new bus per call.
 */
package app.di.module;

import app.events.Event;
import app.events.EventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EventBus from AppModule.provideConnectionEventBus; each get() calls the module again.
 */
public final class AppModule_ProvideConnectionEventBusFactory implements Factory<EventBus<Event.ConnectionEvent>> {
    public final AppModule module;

    public AppModule_ProvideConnectionEventBusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EventBus<Event.ConnectionEvent> get() {
        return provideConnectionEventBus(module);
    }

    public static AppModule_ProvideConnectionEventBusFactory create(AppModule module) {
        return new AppModule_ProvideConnectionEventBusFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException carrying this message; a non-null bus
     * passes through as is.
     */
    public static EventBus<Event.ConnectionEvent> provideConnectionEventBus(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideConnectionEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
