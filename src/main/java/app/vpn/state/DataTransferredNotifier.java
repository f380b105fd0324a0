/*
 * Runnable that delivers one transfer update to a state manager when it runs, which lets the
 * update be posted to another thread, such as the main thread through a Handler.
 */
package app.vpn.state;

import androidx.annotation.NonNull;

public class DataTransferredNotifier implements Runnable {

  @NonNull
  public final VpnStateManager stateManager;
  @NonNull public final VpnDataTransfer dataTransferred;

  public DataTransferredNotifier(@NonNull VpnStateManager stateManager,
      @NonNull VpnDataTransfer dataTransferred) {
    this.stateManager = stateManager;
    this.dataTransferred = dataTransferred;
  }

  @Override public void run() {
    stateManager.notifyDataTransferred(dataTransferred);
  }
}
