/*
 * Dagger factory that creates a LoginRequestManager from providers of the configuration holder and
 * the token source.
 */
package app.account.login;

import app.api.auth.ApiConfiguration;
import app.api.auth.TokenSource;
import app.net.fetch.ObservableHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRequestManagerFactory implements Factory<LoginRequestManager> {

	public final Provider<ObservableHolder<ApiConfiguration>> configurationProvider;

	public final Provider<TokenSource> deviceInfoProvider;

	public LoginRequestManagerFactory(Provider<ObservableHolder<ApiConfiguration>> configurationProvider, Provider<TokenSource> deviceInfoProvider) {
		this.configurationProvider = configurationProvider;
		this.deviceInfoProvider = deviceInfoProvider;
	}

	public static LoginRequestManagerFactory create(Provider<ObservableHolder<ApiConfiguration>> configurationProvider, Provider<TokenSource> deviceInfoProvider) {
		return new LoginRequestManagerFactory(configurationProvider, deviceInfoProvider);
	}

	@Override
	public LoginRequestManager get() {
		// Each call queries both providers again and returns a new manager; whether the manager's
		// dependencies are shared depends on how those providers are scoped.
		return new LoginRequestManager(configurationProvider.get(), deviceInfoProvider.get());
	}
}
