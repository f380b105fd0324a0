/*
 * Hands out NotificationHelper. It holds one provider per argument of
 * AppModule.provideNotificationHelper. On each get() it calls all five providers and passes their
 * values, together with the module, to the static provide method, which calls the module and
 * null-checks the result. Because the providers are asked on every get(), any provider that builds
 * afresh yields new objects each time.
 */
package app.di.module;

import android.app.NotificationManager;
import app.notification.vpn.VpnNotificationChannel;
import app.notification.vpn.VpnNotificationFactory;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionService;
import app.wiring.NotificationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationHelper from AppModule.provideNotificationHelper; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
    public final AppModule module;
    /**
     * The provider fields are read only inside get(); none of them is called by the constructor.
     */
    public final Provider<VpnConnectionService> vpnConnectionServiceProvider;
    public final Provider<VpnSession> vpnSessionProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<VpnNotificationChannel> notificationChannelProvider;
    public final Provider<VpnNotificationFactory> notificationFactoryProvider;

    public AppModule_ProvideNotificationHelperFactory(AppModule module, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<VpnSession> vpnSessionProvider, Provider<NotificationManager> notificationManagerProvider, Provider<VpnNotificationChannel> notificationChannelProvider, Provider<VpnNotificationFactory> notificationFactoryProvider) {
        this.module = module;
        this.vpnConnectionServiceProvider = vpnConnectionServiceProvider;
        this.vpnSessionProvider = vpnSessionProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationChannelProvider = notificationChannelProvider;
        this.notificationFactoryProvider = notificationFactoryProvider;
    }

    @Override
    public NotificationHelper get() {
        // Java evaluates the arguments left to right, so the providers run in this order:
        // connection service, session, manager, channel, factory. A provider that throws stops the
        // ones after it.
        return provideNotificationHelper(module, vpnConnectionServiceProvider.get(), vpnSessionProvider.get(), notificationManagerProvider.get(), notificationChannelProvider.get(), notificationFactoryProvider.get());
    }

    public static AppModule_ProvideNotificationHelperFactory create(AppModule module, Provider<VpnConnectionService> vpnConnectionServiceProvider, Provider<VpnSession> vpnSessionProvider, Provider<NotificationManager> notificationManagerProvider, Provider<VpnNotificationChannel> notificationChannelProvider, Provider<VpnNotificationFactory> notificationFactoryProvider) {
        // Only forwards to the constructor, with the providers in the same order.
        return new AppModule_ProvideNotificationHelperFactory(module, vpnConnectionServiceProvider, vpnSessionProvider, notificationManagerProvider, notificationChannelProvider, notificationFactoryProvider);
    }

    /**
     * Can be called without a factory instance when all five values are already at hand. Throws
     * NullPointerException with the message if the module returns null.
     */
    public static NotificationHelper provideNotificationHelper(AppModule instance, VpnConnectionService vpnConnectionService, VpnSession vpnSession, NotificationManager notificationManager, VpnNotificationChannel notificationChannel, VpnNotificationFactory notificationFactory) {
        return Preconditions.checkNotNull(instance.provideNotificationHelper(vpnConnectionService, vpnSession, notificationManager, notificationChannel, notificationFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
