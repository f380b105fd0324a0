/*
 * Declares a factory that builds a VPN connection of type T from a context, a state manager and a
 * connection state source.
 */
package app.vpn.service;

import android.content.Context;

import androidx.annotation.NonNull;

import app.vpn.network.ConnectionStateSource;
import app.vpn.state.VpnConnection;
import app.vpn.state.VpnStateManager;

public interface ServiceFactory<T extends VpnConnection> {
  @NonNull
  T create(@NonNull Context context,
           @NonNull VpnStateManager stateManager,
           @NonNull ConnectionStateSource connectionStateSource);
}
