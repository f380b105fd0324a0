/*
 * Dagger module that binds an AuthInterceptor as the AbstractNetworkCall; the provider rejects a
 * null argument and returns that same instance unchanged.
 */
package app.vpn.di;

import app.api.auth.AuthInterceptor;
import app.net.fetch.AbstractNetworkCall;

import kotlin.jvm.internal.Intrinsics;

@dagger.Module
public final class AuthRequestModule {
    @dagger.Provides
    public final AbstractNetworkCall provideRequestExecutor(AuthInterceptor authRequestExecutorFunction) {
        Intrinsics.checkParameterIsNotNull(authRequestExecutorFunction, "authRequestExecutorFunction");
        return authRequestExecutorFunction;
    }
}
