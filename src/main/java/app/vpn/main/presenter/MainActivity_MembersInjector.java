/*
 * Dagger members injector that puts a VpnController into a MainFragment's vpnController field.
 * injectMembers asks the provider on each call, and the static method lets a caller inject a given
 * instance directly.
 */
package app.vpn.main.presenter;

import app.features.home.main.MainFragment;

import app.vpn.control.VpnController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<VpnController> vpnControllerProvider;

    public MainActivity_MembersInjector(Provider<VpnController> vpnControllerProvider) {
        this.vpnControllerProvider = vpnControllerProvider;
    }

    @Override
    public void injectMembers(MainFragment instance) {
        injectVpnController(instance, vpnControllerProvider.get());
    }

    public static void injectVpnController(MainFragment instance, VpnController vpnController) {
        instance.vpnController = vpnController;
    }
}
