/*
 * Dagger members injector for SettingsActivity. injectMembers asks its provider for a
 * VpnController on every call and writes it into the activity's field. The static inject methods
 * assign fields on the activity directly, so they can be called without an injector instance.
 */
package settings.generalconnection;

import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

import app.servers.list.ServerListSource;
import app.vpn.control.VpnController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<VpnController> vpnControllerProvider;

    public SettingsActivityMembersInjector(Provider<VpnController> vpnControllerProvider) {
        this.vpnControllerProvider = vpnControllerProvider;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // The provider is queried at injection time, not when the injector is built, so the value
        // comes from the provider's state at that moment.
        injectVpnController(instance, vpnControllerProvider.get());
    }

    public static void injectVpnController(SettingsActivity activity, VpnController vpnController) {
        activity.vpnController = vpnController;
    }

    public static void injectServerListSource(SettingsActivity activity, ServerListSource serverListSource) {
        activity.serverListSource = serverListSource;
    }

}
