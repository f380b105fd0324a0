package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connection.VpnConnectionManager;

public final class ServerAvailabilityWatcher implements rx.functions.Func1 {

   public final VpnSdkImpl sdk;

   public ServerAvailabilityWatcher(VpnSdkImpl sdk) {
      this.sdk = sdk;
   }

   public final rx.Observable<Boolean> connect(ConnectionConfiguration it) {
      // The router is looked up per call rather than stored, so later injection into the SDK
      // takes effect.
      VpnConnectionManager vpnRouter = this.sdk.getVpnRouter();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      return vpnRouter.connectObservable(it);
   }

   @Override
   public Object call(Object value) {
      return this.connect((ConnectionConfiguration)value);
   }
}
