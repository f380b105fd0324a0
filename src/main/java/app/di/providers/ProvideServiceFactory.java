/*
 * Builds a DatabaseManager by calling the module's provideDatabaseManager with a Context, a
 * DatabaseConfig and a MigrationManager. Each is fetched from its own provider at every get(). The
 * constructor only stores the providers, so nothing is resolved until get() runs, and each get()
 * may receive new config or migration objects if those providers hand out fresh ones.
 */
package app.di.providers;

import android.content.Context;

import app.storage.sql.DatabaseConfig;
import app.storage.sql.DatabaseManager;
import app.storage.sql.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideServiceFactory implements Factory<DatabaseManager> {

    public final AppModule module;

    public final Provider<Context> contextProvider;

    public final Provider<DatabaseConfig> configProvider;

    public final Provider<MigrationManager> migrationsProvider;

    public ProvideServiceFactory(AppModule module, Provider<Context> contextProvider,
        Provider<DatabaseConfig> configProvider, Provider<MigrationManager> migrationsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.migrationsProvider = migrationsProvider;
    }

    @Override
    public DatabaseManager get() {
        // The order must match provideDatabaseManager(context, config, migrations).
        return proxyProvideDatabaseManager(module,
            contextProvider.get(), configProvider.get(), migrationsProvider.get());
    }

    public static ProvideServiceFactory create(AppModule module,
        Provider<Context> contextProvider, Provider<DatabaseConfig> configProvider,
        Provider<MigrationManager> migrationsProvider) {
        // Same as calling the constructor; the argument order here mirrors the field order.
        return new ProvideServiceFactory(module, contextProvider, configProvider, migrationsProvider);
    }

    public static DatabaseManager proxyProvideDatabaseManager(AppModule instance, Context context,
        DatabaseConfig config, MigrationManager migrations) {
        // A null manager throws NullPointerException with the message below; failures inside the
        // providers' get() calls surface before this point.
        return Preconditions.checkNotNull(instance.provideDatabaseManager(context, config, migrations),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
