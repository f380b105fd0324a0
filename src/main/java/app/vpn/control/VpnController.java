package app.vpn.control;

import f.i_2;

import f.c.a.a_2;

/**
 * Each action has a matching listener registration.
 */
public interface VpnController {
  void connect();
  void addOnConnectListener(a_2<i_2> listener);
  void disconnect();
  void addOnDisconnectListener(a_2<i_2> listener);
  void pause();
  void addOnPauseListener(a_2<i_2> listener);
  void reconnect();
  void addOnReconnectListener(a_2<i_2> listener);
  void resetConnection();
  void cancel();
}
