package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connection.VpnConnectionManager;

public final class ServerAvailabilityCheck<T, R> implements rx.functions.Func1 {

   public final VpnSdkImpl context;

   public ServerAvailabilityCheck(VpnSdkImpl sdk) {
      this.context = sdk;
   }

   public final rx.Observable<Boolean> connect(ConnectionConfiguration it) {
      // The router is read from the context on each call, so a router injected after construction
      // is still used.
      VpnConnectionManager vpnRouter = this.context.getVpnRouter();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object)it, "it");
      return vpnRouter.connectObservable(it);
   }

   @Override
   public Object call(Object value) {
      return this.connect((ConnectionConfiguration)value);
   }
}
