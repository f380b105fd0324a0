package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connection.VpnConnectionManager;

public final class ServerAvailabilityCheck implements rx.functions.Func1 {

   public final VpnSdkImpl sdk;

   public ServerAvailabilityCheck(VpnSdkImpl sdk) {
      this.sdk = sdk;
   }

   public final rx.Observable<Boolean> connect(ConnectionConfiguration it) {
      // The router is read from the SDK on each call, so a router injected after construction
      // is still used.
      VpnConnectionManager vpnRouter = this.sdk.getVpnRouter();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      return vpnRouter.connectObservable(it);
   }

   @Override
   public Object call(Object value) {
      return this.connect((ConnectionConfiguration)value);
   }
}
