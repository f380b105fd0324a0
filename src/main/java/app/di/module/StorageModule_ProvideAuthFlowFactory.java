/*
 * Supplies AuthFlow by fetching the CredentialsRepository and the location VpnSession from their
 * providers and passing them to StorageModule.provideAuthFlow, which builds a new AuthFlowImpl. It
 * spans both CoreModule and NetworkModule bindings, so each get() reaches preferences and the SDK
 * client.
 */
package app.di.module;

import app.auth.repository.CredentialsRepository;
import app.auth.usecase.AuthFlow;
import app.vpn.api.VpnSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthFlow from StorageModule.provideAuthFlow; each get() takes its arguments from their providers.
 */
public final class StorageModule_ProvideAuthFlowFactory implements Factory<AuthFlow> {
    public final StorageModule module;
    public final Provider<CredentialsRepository> credentialsRepositoryProvider;
    /**
     * The provider must be the location binding; the account binding has the same VpnSession type
     * and would be accepted here too.
     */
    public final Provider<VpnSession> locationRepositoryProvider;

    public StorageModule_ProvideAuthFlowFactory(StorageModule module, Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<VpnSession> locationRepositoryProvider) {
        this.module = module;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public AuthFlow get() {
        // The credentials repository is resolved first, then the session; both must succeed before
        // AuthFlowImpl is built.
        return provideAuthFlow(module, credentialsRepositoryProvider.get(), locationRepositoryProvider.get());
    }

    public static StorageModule_ProvideAuthFlowFactory create(StorageModule module, Provider<CredentialsRepository> credentialsRepositoryProvider, Provider<VpnSession> locationRepositoryProvider) {
        return new StorageModule_ProvideAuthFlowFactory(module, credentialsRepositoryProvider, locationRepositoryProvider);
    }

    public static AuthFlow provideAuthFlow(StorageModule instance, CredentialsRepository credentialsRepository, VpnSession locationRepository) {
        // checkNotNull throws NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(instance.provideAuthFlow(credentialsRepository, locationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
