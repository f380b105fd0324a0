/*
 * Builds a VpnNotificationFactory by pulling a VpnNotificationChannel from its provider and
 * passing it to AppModule.provideVpnNotificationFactory. When that provider is the channel
 * factory, every get() here first runs a full channel lookup and then builds the notification
 * factory from it.
 */
package app.di.module;

import app.notification.vpn.VpnNotificationChannel;
import app.notification.vpn.VpnNotificationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnNotificationFactory from AppModule.provideVpnNotificationFactory; each get() takes its arguments from their providers.
 */
public final class AppModule_ProvideVpnNotificationFactoryFactory implements Factory<VpnNotificationFactory> {
    public final AppModule module;
    /**
     * Stored without a null check; a null provider only fails when get() runs.
     */
    public final Provider<VpnNotificationChannel> notificationChannelProvider;

    public AppModule_ProvideVpnNotificationFactoryFactory(AppModule module, Provider<VpnNotificationChannel> notificationChannelProvider) {
        this.module = module;
        this.notificationChannelProvider = notificationChannelProvider;
    }

    @Override
    public VpnNotificationFactory get() {
        // The channel is resolved before the module is called, so if the channel provider throws,
        // the module method is never reached.
        return provideVpnNotificationFactory(module, notificationChannelProvider.get());
    }

    public static AppModule_ProvideVpnNotificationFactoryFactory create(AppModule module, Provider<VpnNotificationChannel> notificationChannelProvider) {
        return new AppModule_ProvideVpnNotificationFactoryFactory(module, notificationChannelProvider);
    }

    public static VpnNotificationFactory provideVpnNotificationFactory(AppModule instance, VpnNotificationChannel notificationChannel) {
        // A null from the module becomes a NullPointerException carrying the message below instead
        // of a null binding.
        return Preconditions.checkNotNull(instance.provideVpnNotificationFactory(notificationChannel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
