package app.di.providers;

import android.content.Context;

import app.storage.sql.DatabaseConfig;
import app.storage.sql.DatabaseManager;
import app.storage.sql.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The DatabaseManager needs a context, a DatabaseConfig and a MigrationManager. All three
 * providers are resolved on every get(), before the module is called.
 */
public final class ProvideServiceFactory implements Factory<DatabaseManager> {

    public final AppModule module;

    public final Provider<Context> contextProvider;

    public final Provider<DatabaseConfig> apiProvider;

    public final Provider<MigrationManager> storeProvider;

    public ProvideServiceFactory(AppModule module, Provider<Context> contextProvider,
        Provider<DatabaseConfig> apiProvider, Provider<MigrationManager> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DatabaseManager get() {
        // The order must match provideSyncManager(context, api, store). api carries the
        // DatabaseConfig and store carries the MigrationManager.
        return proxyProvideService(module,
            contextProvider.get(), apiProvider.get(), storeProvider.get());
    }

    public static ProvideServiceFactory create(AppModule module,
        Provider<Context> contextProvider, Provider<DatabaseConfig> apiProvider,
        Provider<MigrationManager> storeProvider) {
        return new ProvideServiceFactory(module, contextProvider, apiProvider, storeProvider);
    }

    public static DatabaseManager proxyProvideService(AppModule instance, Context context,
        DatabaseConfig api, MigrationManager store) {
        // A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideSyncManager(context, api, store),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
