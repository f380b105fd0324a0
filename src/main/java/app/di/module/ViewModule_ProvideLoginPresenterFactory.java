/*
 * Wraps ViewModule.provideLoginPresenter for Factory.get(). The module and three providers are
 * stored at construction. Every get() resolves the session, the credentials provider and the
 * analytics tracker in that order and hands them to the static method, which calls the module and
 * fails on null. Each get() therefore returns a new LoginPresenterImpl.
 */
package app.di.module;

import app.analytics.AnalyticsTrackerApi;
import app.auth.provider.CredentialsProvider;
import app.login.LoginPresenter;
import app.vpn.api.VpnSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoginPresenter from ViewModule.provideLoginPresenter; each get() takes its arguments from their providers.
 */
public final class ViewModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    public final ViewModule module;
    public final Provider<VpnSession> vpnSessionProvider;
    public final Provider<CredentialsProvider> credentialsProviderProvider;
    public final Provider<AnalyticsTrackerApi> analyticsProvider;

    public ViewModule_ProvideLoginPresenterFactory(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<AnalyticsTrackerApi> analyticsProvider) {
        this.module = module;
        this.vpnSessionProvider = vpnSessionProvider;
        this.credentialsProviderProvider = credentialsProviderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LoginPresenter get() {
        // Nothing is cached: repeated get() calls resolve the providers again and build a separate
        // presenter each time.
        return provideLoginPresenter(module, vpnSessionProvider.get(), credentialsProviderProvider.get(), analyticsProvider.get());
    }

    public static ViewModule_ProvideLoginPresenterFactory create(ViewModule module, Provider<VpnSession> vpnSessionProvider, Provider<CredentialsProvider> credentialsProviderProvider, Provider<AnalyticsTrackerApi> analyticsProvider) {
        // Static alternative to the constructor with identical arguments.
        return new ViewModule_ProvideLoginPresenterFactory(module, vpnSessionProvider, credentialsProviderProvider, analyticsProvider);
    }

    public static LoginPresenter provideLoginPresenter(ViewModule instance, VpnSession vpnSession, CredentialsProvider credentialsProvider, AnalyticsTrackerApi analytics) {
        // Rejects a null module result with NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideLoginPresenter(vpnSession, credentialsProvider, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
