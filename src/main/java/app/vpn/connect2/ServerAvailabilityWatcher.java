package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connection.VpnConnectionManager;

public final class ServerAvailabilityWatcher<T, R> implements j.c.o {

   public final VpnSdkImpl context;

   public ServerAvailabilityWatcher(VpnSdkImpl sdk) {
      this.context = sdk;
   }

   public final j.h_2<Boolean> connect(ConnectionConfiguration it) {
      // The router is looked up per call rather than stored, so later injection into the context
      // takes effect.
      VpnConnectionManager vpnRouter = this.context.getVpnRouter();
      f.c.b.h_2.a((Object)it, "it");
      return vpnRouter.connectObservable(it);
   }

   @Override
   public Object a(Object value) {
      return this.connect((ConnectionConfiguration)value);
   }
}
