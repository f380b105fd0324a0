/*
 * Hands out the NotificationManager: every get() calls the module, which fetches the system
 * service from the App, and rejects null.
 */
package app.di.module;

import android.app.NotificationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NotificationManager from AppModule.provideNotificationManager; each get() calls the module again.
 */
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    public final AppModule module;

    public AppModule_ProvideNotificationManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NotificationManager get() {
        return provideNotificationManager(module);
    }

    public static AppModule_ProvideNotificationManagerFactory create(AppModule module) {
        return new AppModule_ProvideNotificationManagerFactory(module);
    }

    /**
     * If getSystemService yields null, the failure shows up here as a NullPointerException with
     * this message, not later when the manager is used.
     */
    public static NotificationManager provideNotificationManager(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideNotificationManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
