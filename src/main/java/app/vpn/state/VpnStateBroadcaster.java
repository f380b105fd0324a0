/*
 * Fans each notification out to every registered listener. The listeners are kept in a HashSet, so
 * a listener added twice is called only once and the call order is unspecified. Every method locks
 * on the instance, so adding a listener never overlaps a delivery loop.
 */
package app.vpn.state;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.HashSet;
import java.util.Set;

public class VpnStateBroadcaster implements VpnStateManager {

  public final Set<VpnStateListener> listeners = new HashSet<>();

  public VpnStateBroadcaster() {
  }

  @Override public void notifyMessage(int status, @StringRes int messageRes) {
    synchronized (this) {
      for (VpnStateListener listener : listeners) {
        listener.onMessage(status, messageRes);
      }
    }
  }

  @Override public void notifyDataTransferred(@NonNull VpnDataTransfer dataTransferred) {
    synchronized (this) {
      for (VpnStateListener listener : listeners) {
        listener.onDataTransferred(dataTransferred);
      }
    }
  }

  @Override public void notifyLog(@NonNull VpnLog msg) {
    synchronized (this) {
      for (VpnStateListener listener : listeners) {
        listener.onLog(msg);
      }
    }
  }

  @Override public void addListener(@NonNull VpnStateListener listener) {
    synchronized (this) {
      listeners.add(listener);
    }
  }
}
