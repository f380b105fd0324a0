package app.vpn.state;

import androidx.annotation.VisibleForTesting;

/**
 * Connection that does nothing; used as the current connection until a real one is started.
 */
@VisibleForTesting
public class NoOpVpnConnection implements VpnConnection {

  /**
   * Both methods return at once, so calling them before a real connection exists has no effect.
   */
  @Override public void connect() {

  }

  @Override public void disconnect() {

  }
}
