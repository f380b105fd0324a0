/*
 * Builds a VpnNotificationChannel on demand: get() pulls a NotificationManager from its provider
 * and hands it to AppModule.provideVpnNotificationChannel. The static create mirrors the
 * constructor. The static provide method serves callers that already hold the arguments and
 * rejects a null result.
 */
package app.di.module;

import android.app.NotificationManager;
import app.notification.vpn.VpnNotificationChannel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnNotificationChannel from AppModule.provideVpnNotificationChannel; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideVpnNotificationChannelFactory implements Factory<VpnNotificationChannel> {
    public final AppModule module;
    public final Provider<NotificationManager> notificationManagerProvider;

    public AppModule_ProvideVpnNotificationChannelFactory(AppModule module, Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public VpnNotificationChannel get() {
        // The NotificationManager is fetched on every call, and nothing here keeps the result, so
        // each call reaches the module again.
        return provideVpnNotificationChannel(module, notificationManagerProvider.get());
    }

    public static AppModule_ProvideVpnNotificationChannelFactory create(AppModule module, Provider<NotificationManager> notificationManagerProvider) {
        return new AppModule_ProvideVpnNotificationChannelFactory(module, notificationManagerProvider);
    }

    public static VpnNotificationChannel provideVpnNotificationChannel(AppModule instance, NotificationManager notificationManager) {
        // Preconditions.checkNotNull throws NullPointerException with the message below if the
        // module returns null, so get() never yields null.
        return Preconditions.checkNotNull(instance.provideVpnNotificationChannel(notificationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
