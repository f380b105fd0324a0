/*
 * Wraps a connection's connect call as a Runnable so it can run on a background executor instead
 * of on the caller's thread.
 */
package app.vpn.state;

public class ConnectRunnable implements Runnable {

  public final VpnConnection connection;

  public ConnectRunnable(VpnConnection connection) {
    this.connection = connection;
  }

  @Override public void run() {
    connection.connect();
  }
}
