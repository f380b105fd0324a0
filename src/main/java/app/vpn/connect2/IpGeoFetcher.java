package app.vpn.connect2;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;

public final class IpGeoFetcher implements rx.functions.Func1 {

   public final VpnSdkImpl sdk;

   public IpGeoFetcher(VpnSdkImpl sdk) {
      this.sdk = sdk;
   }

   /**
    * The Boolean is not read; the result depends only on the SDK's getFetchIpGeo().
    */
   public final rx.Observable<IpGeoResponse> fetch(Boolean it) {
      return this.sdk.getFetchIpGeo().getIpGeo();
   }

   @Override
   public Object call(Object value) {
      return this.fetch((Boolean)value);
   }
}
