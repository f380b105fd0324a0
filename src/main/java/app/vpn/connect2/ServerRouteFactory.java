/*
 * Mapping function that turns each VpnServer into a login ConnectionConfiguration through
 * VpnConnectionFactory.createLoginConfig. The nearest and fastest routes and the route settings
 * are fixed at construction and reused for every server. The SDK config is fetched from the SDK on
 * each call.
 */
package app.vpn.connect2;

import app.vpn.connect.ConnectionConfiguration;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.session.VpnConnectionFactory;
import com.cyvano.vpn.sdk.model.VpnServer;

public final class ServerRouteFactory implements rx.functions.Func1 {

   public final RouteSettings routeSettings;
   public final ServerRoute fastestServers;
   public final ServerRoute nearestServers;
   public final VpnSdkImpl sdk;

   /**
    * Takes nearest before fastest, the same order createLoginConfig receives them, so both routes
    * share a type that the compiler cannot tell apart.
    */
   public ServerRouteFactory(VpnSdkImpl sdk, ServerRoute nearestServersVal, ServerRoute fastestServersVal, RouteSettings routeSettingsVal) {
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
      return this.createConfiguration((VpnServer)value);
   }
}
