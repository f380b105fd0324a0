/*
 * Dagger factory that builds LoginUpdateAction from providers of the auth and session state
 * objects it writes to.
 */
package app.account.login;

import app.api.auth.AuthInfo;
import app.api.auth.SessionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUpdateActionFactory implements Factory<LoginUpdateAction> {

	public final Provider<AuthInfo> authInfoProvider;

	public final Provider<SessionState> accountInfoProvider;

	public LoginUpdateActionFactory(Provider<AuthInfo> authInfoProvider, Provider<SessionState> accountInfoProvider) {
		this.authInfoProvider = authInfoProvider;
		this.accountInfoProvider = accountInfoProvider;
	}

	public static LoginUpdateActionFactory create(Provider<AuthInfo> authInfoProvider, Provider<SessionState> accountInfoProvider) {
		return new LoginUpdateActionFactory(authInfoProvider, accountInfoProvider);
	}

	@Override
	public LoginUpdateAction get() {
		// A fresh action per call, but it only writes through to the objects its providers return,
		// so which state gets updated depends on those providers.
		return new LoginUpdateAction(authInfoProvider.get(), accountInfoProvider.get());
	}
}
