/*
 * Supplies a VpnSession from AppModule.provideVpnSession, which takes no arguments, so the factory
 * holds only the module and each get() calls it again.
 */
package app.di.module;

import app.vpn.api.VpnSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VpnSession from AppModule.provideVpnSession; each get() calls the module again.
 */
public final class AppModule_ProvideVpnSessionFactory implements Factory<VpnSession> {
    public final AppModule module;

    public AppModule_ProvideVpnSessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VpnSession get() {
        return provideVpnSession(module);
    }

    public static AppModule_ProvideVpnSessionFactory create(AppModule module) {
        return new AppModule_ProvideVpnSessionFactory(module);
    }

    public static VpnSession provideVpnSession(AppModule instance) {
        // A null result raises NullPointerException here; the module reference is not checked
        // either, so a null module fails at this call.
        return Preconditions.checkNotNull(instance.provideVpnSession(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
