/*
 * Supplies a DatabaseConfig by calling the module's provideDatabaseConfig on each get(), with no
 * other dependencies. create() and the constructor build the same factory, and the static proxy
 * lets callers reach the module method through the same null check.
 */
package app.di.providers;

import app.storage.sql.DatabaseConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiFactory implements Factory<DatabaseConfig> {

    public final AppModule module;

    public ProvideApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DatabaseConfig get() {
        return proxyProvideDatabaseConfig(module);
    }

    public static ProvideApiFactory create(AppModule module) {
        return new ProvideApiFactory(module);
    }

    /**
     * A null result from provideDatabaseConfig throws NullPointerException with the message below.
     */
    public static DatabaseConfig proxyProvideDatabaseConfig(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideDatabaseConfig(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
