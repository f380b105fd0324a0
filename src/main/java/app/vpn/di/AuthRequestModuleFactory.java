/*
 * Dagger factory for the AbstractNetworkCall binding. get takes an AuthInterceptor from the
 * injected provider, passes it through AuthRequestModule.provideRequestExecutor and rejects a null
 * result. The static proxy does the same for a caller that already holds the module and the
 * interceptor.
 */
package app.vpn.di;

import app.api.auth.AuthInterceptor;
import app.net.fetch.AbstractNetworkCall;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRequestModuleFactory implements dagger.internal.Factory<AbstractNetworkCall> {
  private final Provider<AuthInterceptor> authRequestExecutorFunctionProvider;

  private final AuthRequestModule module;

  public AuthRequestModuleFactory(AuthRequestModule module, Provider<AuthInterceptor> authRequestExecutorFunctionProvider) {
    this.module = module;
    this.authRequestExecutorFunctionProvider = authRequestExecutorFunctionProvider;
  }

  @Override
  public AbstractNetworkCall get() {
    // The provider is asked for an interceptor on each get call, so whether callers share one
    // instance is decided by that provider.
    AbstractNetworkCall provided = module.provideRequestExecutor(authRequestExecutorFunctionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Proxies {@link AuthRequestModule#provideRequestExecutor}.
   */
  public static AbstractNetworkCall proxyProvideRequestExecutor(AuthRequestModule instance, AuthInterceptor authRequestExecutorFunction) {
    // The module call runs for its own null check; its return value is the argument itself, so the
    // argument is what is returned below.
    instance.provideRequestExecutor(authRequestExecutorFunction);
    Preconditions.checkNotNull(authRequestExecutorFunction, "Cannot return null from a non-@Nullable @Provides method");
    return (AbstractNetworkCall) authRequestExecutorFunction;
  }
}
