package app.vpn.state;

public final class VpnLogNotifier implements Runnable {

  public final VpnStateManager stateManager;
  public final VpnLog vpnLog;

  public VpnLogNotifier(VpnStateManager vpnStateManager, VpnLog vpnLog) {
    f.c.b.h_2.b(vpnStateManager, "vpnStateManager");
    f.c.b.h_2.b(vpnLog, "vpnLog");
    this.stateManager = vpnStateManager;
    this.vpnLog = vpnLog;
  }

  /**
   * Runs on whichever thread executes it. VpnManagerImpl posts it to the main looper.
   */
  @Override public void run() {
    stateManager.notifyLog(vpnLog);
  }
}
