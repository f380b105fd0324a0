package app.account.login;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginService from providers for its three collaborators.
 */
public final class LoginServiceFactory implements Factory<LoginService> {

	public final Provider<LoginRequestManager> requestManagerProvider;

	public final Provider<LoginResponseFunction> loginUpdateFunctionProvider;

	public final Provider<LoginUpdateAction> accountUpdateFunctionProvider;

	public LoginServiceFactory(Provider<LoginRequestManager> requestManagerProvider, Provider<LoginResponseFunction> loginUpdateFunctionProvider, Provider<LoginUpdateAction> accountUpdateFunctionProvider) {
		this.requestManagerProvider = requestManagerProvider;
		this.loginUpdateFunctionProvider = loginUpdateFunctionProvider;
		this.accountUpdateFunctionProvider = accountUpdateFunctionProvider;
	}

	public static LoginServiceFactory create(Provider<LoginRequestManager> requestManagerProvider, Provider<LoginResponseFunction> loginUpdateFunctionProvider, Provider<LoginUpdateAction> accountUpdateFunctionProvider) {
		return new LoginServiceFactory(requestManagerProvider, loginUpdateFunctionProvider, accountUpdateFunctionProvider);
	}

	@Override
	public LoginService get() {
		return new LoginService(requestManagerProvider.get(), loginUpdateFunctionProvider.get(), accountUpdateFunctionProvider.get());
	}
}
