package app.vpn.state;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.vpn.service.ServiceFactory;

/**
 * Owns the current VpnConnection and is also the notifier handed to connection factories.
 */
public interface VpnManager extends VpnStateManager {

  /**
   * Returns the current VpnConnection
   */
  @NonNull VpnConnection getConnection();

  /**
   * Starts a new VpnConnection using the ServiceFactory and returns it. This connection should
   * be set to {@link #getConnection()} for future usage.
   */
  @NonNull @CheckResult VpnConnection startConnection(@NonNull ServiceFactory<? extends VpnConnection> factory);

  /**
   * Disconnects the current VpnConnection and returns it; {@link #getConnection()} is then the
   * disconnected placeholder.
   */
  @NonNull VpnConnection stopConnection();
}
