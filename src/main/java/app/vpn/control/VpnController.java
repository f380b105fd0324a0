/*
 * VPN connection control: connect, disconnect, pause and reconnect each have a matching method
 * that registers a no-argument Kotlin callback.
 */
package app.vpn.control;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface VpnController {
  void connect();
  void addOnConnectListener(Function0<Unit> listener);
  void disconnect();
  void addOnDisconnectListener(Function0<Unit> listener);
  void pause();
  void addOnPauseListener(Function0<Unit> listener);
  void reconnect();
  void addOnReconnectListener(Function0<Unit> listener);
  void resetConnection();
  void cancel();
}
