/*
 * Runnable that forwards a status code and a string resource id to a state manager when it runs,
 * so the notification can be posted onto another thread's message queue.
 */
package app.vpn.state;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class StringNotifier implements Runnable {
  public final int code;
  @StringRes public final int messageRes;
  @NonNull public final VpnStateManager stateManager;

  public StringNotifier(@NonNull VpnStateManager stateManager, int code, @StringRes int messageRes) {
    this.stateManager = stateManager;
    this.code = code;
    this.messageRes = messageRes;
  }

  @Override public void run() {
    stateManager.notifyMessage(code, messageRes);
  }
}
