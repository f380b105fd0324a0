package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.session.VpnConnectionFactory;
import com.cyvano.vpn.sdk.model.VpnServer;

/**
 * Maps each VpnServer to a login configuration. Routes and settings are final and shared by all
 * calls; the SDK config is read fresh from the SDK each time.
 */
public final class ServerRouteMapper implements rx.functions.Func1 {

   public final RouteSettings routeSettings;
   public final ServerRoute fastestServers;
   public final ServerRoute nearestServers;
   public final VpnSdkImpl sdk;

   public ServerRouteMapper(VpnSdkImpl sdk, ServerRoute nearestServersVal, ServerRoute fastestServersVal, RouteSettings routeSettingsVal) {
      this.sdk = sdk;
      this.nearestServers = nearestServersVal;
      this.fastestServers = fastestServersVal;
      this.routeSettings = routeSettingsVal;
   }

   public final ConnectionConfiguration createConfiguration(VpnServer it) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      return VpnConnectionFactory.createLoginConfig(it, this.nearestServers, this.fastestServers, this.routeSettings, VpnSdkImpl.getSdkConfig(this.sdk));
   }

   @Override
   public Object call(Object value) {
      // A non-VpnServer input throws ClassCastException at this cast.
      return this.createConfiguration((VpnServer)value);
   }
}
