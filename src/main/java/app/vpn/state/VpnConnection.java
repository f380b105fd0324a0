package app.vpn.state;

import androidx.annotation.WorkerThread;

/***
 * Implementations that initiate a VPN connection
 */
public interface VpnConnection {

  /**
   * Performs the connection logic for the VPN
   *
   * IMPORTANT: This must be done on a separate thread.
   */
  @WorkerThread void connect();

  /**
   * Starts disconnecting a VPN connection.
   */
  void disconnect();

}
