/*
 * Dagger members injector for VpnSdkImpl. The injectMembers override does nothing, so dependencies
 * reach the SDK only through the static inject methods, each of which writes one object straight
 * into one SDK field. Method names do not always match the field or type they set:
 * injectPrefsStore fills accountInfo with a SessionState, and injectAuthClient fills geoInfo with
 * a LocationInfo. No method checks for null, so passing null leaves that field null.
 */
package app.vpn.connect2;

import app.api.auth.AuthInfo;
import app.api.auth.LocationInfo;
import app.api.auth.SessionState;
import app.api.auth.TokenSource;
import app.account.login.LoginService;
import app.vpn.connection.VpnConnectionManager;
import app.vpn.geo.IpGeoRepository;
import app.vpn.query.PopQuery;
import app.vpn.query.ProtocolQuery;
import app.vpn.query.ServerQuery;
import app.vpn.server.ServerSelector;
import app.vpn.server.factory.UpdateCoordinator;
import dagger.MembersInjector;

public final class ClientMembersInjector implements MembersInjector<VpnSdkImpl> {

   @Override
   public void injectMembers(VpnSdkImpl instance) {
      // Fields are set through the static inject methods below.
   }

   public static void injectVpnManager(VpnSdkImpl instance, VpnConnectionManager vpnConnectionManager) {
      instance.vpnRouter = vpnConnectionManager;
   }

   public static void injectPrefsStore(VpnSdkImpl instance, SessionState sessionState) {
      instance.accountInfo = sessionState;
   }

   public static void injectAccountStore(VpnSdkImpl instance, AuthInfo authInfo) {
      instance.authInfo = authInfo;
   }

   public static void injectConfigStore(VpnSdkImpl instance, TokenSource tokenSource) {
      instance.vpnSessionStore = tokenSource;
   }

   public static void injectFetchIpGeo(VpnSdkImpl instance, IpGeoRepository ipGeoRepository) {
      instance.fetchIpGeo = ipGeoRepository;
   }

   public static void injectAuthClient(VpnSdkImpl instance, LocationInfo locationInfo) {
      instance.geoInfo = locationInfo;
   }

   public static void injectAuthenticator(VpnSdkImpl instance, LoginService loginService) {
      instance.authenticator = loginService;
   }

   /**
    * The three query injectors cross over by name: injectServerRepo stores a PopQuery in getPops,
    * injectPopRepo stores a ProtocolQuery in getProtocols, and injectGeoRepo below stores a
    * ServerQuery in location.
    */
   public static void injectServerRepo(VpnSdkImpl instance, PopQuery popQuery) {
      instance.getPops = popQuery;
   }

   public static void injectPopRepo(VpnSdkImpl instance, ProtocolQuery protocolQuery) {
      instance.getProtocols = protocolQuery;
   }

   public static void injectGeoRepo(VpnSdkImpl instance, ServerQuery serverQuery) {
      instance.location = serverQuery;
   }

   public static void injectUpdateAll(VpnSdkImpl instance, UpdateCoordinator updateCoordinator) {
      instance.updateAll = updateCoordinator;
   }

   /**
    * Stores the ServerSelector in loadBalance, despite the method's name.
    */
   public static void injectConnectionState(VpnSdkImpl instance, ServerSelector serverSelector) {
      instance.loadBalance = serverSelector;
   }
}
