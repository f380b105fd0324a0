/*
 * Dagger factory supplying LoginResponseFunction with its network fetcher and response error
 * factory, each drawn from its own provider.
 */
package app.account.login;

import app.api.auth.error.ResponseErrorFactory;
import app.net.fetch.NetworkFetcher;

import dagger.internal.Factory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import javax.inject.Provider;

public final class LoginResponseFunctionFactory implements Factory<LoginResponseFunction> {

	public final Provider<NetworkFetcher<ResponseError>> apiRequestProvider;

	public final Provider<ResponseErrorFactory> loginErrorFunctionProvider;

	public LoginResponseFunctionFactory(Provider<NetworkFetcher<ResponseError>> apiRequestProvider, Provider<ResponseErrorFactory> loginErrorFunctionProvider) {
		this.apiRequestProvider = apiRequestProvider;
		this.loginErrorFunctionProvider = loginErrorFunctionProvider;
	}

	/**
	 * Equivalent to the constructor; a static entry point for wiring code.
	 */
	public static LoginResponseFunctionFactory create(Provider<NetworkFetcher<ResponseError>> apiRequestProvider, Provider<ResponseErrorFactory> loginErrorFunctionProvider) {
		return new LoginResponseFunctionFactory(apiRequestProvider, loginErrorFunctionProvider);
	}

	@Override
	public LoginResponseFunction get() {
		// A new LoginResponseFunction is made on every call, with both providers queried anew; no
		// instance is cached here.
		return new LoginResponseFunction(apiRequestProvider.get(), loginErrorFunctionProvider.get());
	}
}
