/*
 * Callbacks a listener receives for status messages, transfer updates and log entries; when they
 * are routed through VpnManagerImpl, they arrive on the main thread.
 */
package app.vpn.state;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface VpnStateListener {

  void onMessage(int status, @StringRes int messageRes);

  void onDataTransferred(@NonNull VpnDataTransfer dataTransferred);

  void onLog(@NonNull VpnLog msg);
}
