/*
 * Runnable that hands one log entry to a state manager when it runs, so the entry can be posted to
 * the main thread; the constructor throws if either argument is null.
 */
package app.vpn.state;

public final class VpnLogNotifier implements Runnable {

  public final VpnStateManager stateManager;
  public final VpnLog vpnLog;

  public VpnLogNotifier(VpnStateManager vpnStateManager, VpnLog vpnLog) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vpnStateManager, "vpnStateManager");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vpnLog, "vpnLog");
    this.stateManager = vpnStateManager;
    this.vpnLog = vpnLog;
  }

  @Override public void run() {
    stateManager.notifyLog(vpnLog);
  }
}
