/*
 * Supplies a MigrationManager from the module's argument-free provideMigrationManager, calling it
 * on every get() without caching.
 */
package app.di.providers;

import app.storage.sql.MigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStoreFactory implements Factory<MigrationManager> {

    public final AppModule module;

    public ProvideStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MigrationManager get() {
        return proxyProvideMigrationManager(module);
    }

    public static ProvideStoreFactory create(AppModule module) {
        return new ProvideStoreFactory(module);
    }

    public static MigrationManager proxyProvideMigrationManager(AppModule instance) {
        // A null manager throws NullPointerException with the message below, so callers of get()
        // never see null.
        return Preconditions.checkNotNull(instance.provideMigrationManager(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
