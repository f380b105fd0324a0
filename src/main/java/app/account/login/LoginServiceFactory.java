/*
 * Dagger factory that assembles a LoginService from providers of its three collaborators, passed
 * in the constructor's order: request manager, response function, update action.
 */
package app.account.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginServiceFactory implements Factory<LoginService> {

	public final Provider<LoginRequestManager> requestManagerProvider;

	public final Provider<LoginResponseFunction> loginResponseFunctionProvider;

	public final Provider<LoginUpdateAction> loginUpdateActionProvider;

	public LoginServiceFactory(Provider<LoginRequestManager> requestManagerProvider, Provider<LoginResponseFunction> loginResponseFunctionProvider, Provider<LoginUpdateAction> loginUpdateActionProvider) {
		this.requestManagerProvider = requestManagerProvider;
		this.loginResponseFunctionProvider = loginResponseFunctionProvider;
		this.loginUpdateActionProvider = loginUpdateActionProvider;
	}

	public static LoginServiceFactory create(Provider<LoginRequestManager> requestManagerProvider, Provider<LoginResponseFunction> loginResponseFunctionProvider, Provider<LoginUpdateAction> loginUpdateActionProvider) {
		return new LoginServiceFactory(requestManagerProvider, loginResponseFunctionProvider, loginUpdateActionProvider);
	}

	@Override
	public LoginService get() {
		// The singleton scope on LoginService is not applied here; each call queries all three
		// providers and returns a new service instance.
		return new LoginService(requestManagerProvider.get(), loginResponseFunctionProvider.get(), loginUpdateActionProvider.get());
	}
}
