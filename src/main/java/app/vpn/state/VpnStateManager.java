/*
 * Accepts status, transfer and log notifications for registered listeners. VpnStateBroadcaster
 * calls the listeners directly, while VpnManagerImpl first posts each notification to the main
 * thread.
 */
package app.vpn.state;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface VpnStateManager {

  void notifyMessage(int status, @StringRes int messageRes);

  void notifyDataTransferred(@NonNull VpnDataTransfer dataTransferred);

  void notifyLog(@NonNull VpnLog msg);

  void addListener(@NonNull VpnStateListener listener);
}
