/*
 * Hands out the VpnSdk. get() goes through the module's synchronized provideClient, so every call
 * returns the one shared client.
 */
package app.di.module;

import app.vpn.connect2.VpnSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VpnSdk from AppModule.provideClient; each get() calls the module again.
 */
public final class AppModule_ProvideClientFactory implements Factory<VpnSdk> {
    public final AppModule module;

    public AppModule_ProvideClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VpnSdk get() {
        return provideClient(module);
    }

    public static AppModule_ProvideClientFactory create(AppModule module) {
        return new AppModule_ProvideClientFactory(module);
    }

    /**
     * Throws NullPointerException with the message if the module yields null.
     */
    public static VpnSdk provideClient(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
