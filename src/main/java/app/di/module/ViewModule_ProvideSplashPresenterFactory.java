/*
 * Wraps ViewModule.provideSplashPresenter for Factory.get(). The module and three providers are
 * stored at construction. Each get() resolves the session, the credentials provider and the VPN
 * controller in that order and passes them to the static method, which calls the module and
 * rejects null. The module's result reads the application's preferences, so App must be
 * initialised before get().
 */
package app.di.module;

import app.auth.provider.CredentialsProvider;
import app.splash.SplashPresenter;
import app.vpn.api.VpnSession;
import app.vpn.control.VpnController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SplashPresenter from ViewModule.provideSplashPresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
    public final ViewModule module;
    public final Provider<VpnSession> vpnSessionProvider;
    public final Provider<CredentialsProvider> credentialsProviderProvider;
    public final Provider<VpnController> vpnControllerProvider;

    public ViewModule_ProvideSplashPresenterFactory(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<VpnController> vpnControllerProvider) {
        this.module = module;
        this.vpnSessionProvider = vpnSessionProvider;
        this.credentialsProviderProvider = credentialsProviderProvider;
        this.vpnControllerProvider = vpnControllerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Each call resolves all three providers and yields a new SplashPresenterImpl.
        return provideSplashPresenter(module, vpnSessionProvider.get(), credentialsProviderProvider.get(), vpnControllerProvider.get());
    }

    public static ViewModule_ProvideSplashPresenterFactory create(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<VpnController> vpnControllerProvider) {
        // Returns a new factory; the arguments are stored unchecked, so a null provider fails only
        // at the first get().
        return new ViewModule_ProvideSplashPresenterFactory(module, vpnSessionProvider, credentialsProviderProvider, vpnControllerProvider);
    }

    public static SplashPresenter provideSplashPresenter(ViewModule instance, VpnSession vpnSession, CredentialsProvider credentialsProvider, VpnController vpnController) {
        // A null presenter from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSplashPresenter(vpnSession, credentialsProvider, vpnController),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
