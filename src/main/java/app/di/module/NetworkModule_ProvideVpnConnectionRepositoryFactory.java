/*
 * Supplies a VpnConnectionRepository by fetching a VpnSdk and a VpnNotificationFactory and passing
 * both to NetworkModule.provideVpnConnectionRepository, which builds a new repository each call.
 * It joins the network side with the notification side built in AppModule.
 */
package app.di.module;

import app.connect.VpnConnectionRepository;
import app.notification.vpn.VpnNotificationFactory;
import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies VpnConnectionRepository from NetworkModule.provideVpnConnectionRepository; each get() takes its arguments from their providers.
 */
public final class NetworkModule_ProvideVpnConnectionRepositoryFactory implements Factory<VpnConnectionRepository> {
    public final NetworkModule module;
    public final Provider<VpnSdk> clientProvider;
    /**
     * When this provider is the AppModule notification factory binding, each get() here also runs
     * the channel lookup beneath it.
     */
    public final Provider<VpnNotificationFactory> notificationFactoryProvider;

    public NetworkModule_ProvideVpnConnectionRepositoryFactory(NetworkModule module, Provider<VpnSdk> clientProvider, Provider<VpnNotificationFactory> notificationFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        // Providers are stored unchecked; a null one fails only when get() runs.
        this.notificationFactoryProvider = notificationFactoryProvider;
    }

    @Override
    public VpnConnectionRepository get() {
        // The client is fetched before the notification factory; if the client provider throws, no
        // notification objects are built.
        return provideVpnConnectionRepository(module, clientProvider.get(), notificationFactoryProvider.get());
    }

    public static NetworkModule_ProvideVpnConnectionRepositoryFactory create(NetworkModule module, Provider<VpnSdk> clientProvider, Provider<VpnNotificationFactory> notificationFactoryProvider) {
        return new NetworkModule_ProvideVpnConnectionRepositoryFactory(module, clientProvider, notificationFactoryProvider);
    }

    public static VpnConnectionRepository provideVpnConnectionRepository(NetworkModule instance, VpnSdk client, VpnNotificationFactory notificationFactory) {
        // checkNotNull raises NullPointerException with the message below on a null result; the
        // shown module method always returns a new object.
        return Preconditions.checkNotNull(instance.provideVpnConnectionRepository(client, notificationFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
