/*
 * A Dagger member-injection helper that assigns the given VpnController straight to the fragment's
 * field.
 */
package app.vpn.server.select;

import app.vpn.control.VpnController;
import dagger.MembersInjector;

public abstract class ServerListFragmentInjector implements MembersInjector<ServerListFragment> {
    public static void injectFragmentDependency(ServerListFragment serverListFragment, VpnController vpnController) {
        serverListFragment.vpnController = vpnController;
    }
}
