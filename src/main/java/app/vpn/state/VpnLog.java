/*
 * Read-only view of one VPN log entry: its message text and a timestamp.
 */
package app.vpn.state;

public interface VpnLog {

  String getMessage();

  long getTimestamp();
}
