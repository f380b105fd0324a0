package app.vpn.di;

import app.api.auth.AuthInterceptor;
import app.net.fetch.AbstractNetworkCall;

import f.c.b.h_2;

@dagger.Module
public final class AuthRequestModule {
    /**
     * Binds AuthInterceptor as AbstractNetworkCall and returns the injected instance itself, not a
     * wrapper.
     */
    @dagger.Provides
    public final AbstractNetworkCall provideRequestExecutor(AuthInterceptor authRequestExecutorFunction) {
        h_2.b(authRequestExecutorFunction, "authRequestExecutorFunction");
        return authRequestExecutorFunction;
    }
}
