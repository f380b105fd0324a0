/*
 * Declares a query for connection state that returns CONNECTED (1) or DISCONNECTED (2) from the
 * nested holder's constants.
 */
package app.vpn.network;

/**
 * Is the service able to access the Internet
 */
public interface ConnectionStateSource {

  ConnectionStateHolder HOLDER = ConnectionStateHolder.INSTANCE;

  int getConnectionState();

  public static final class ConnectionStateHolder {
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;

    public static final ConnectionStateHolder INSTANCE = new ConnectionStateHolder();
  }
}
