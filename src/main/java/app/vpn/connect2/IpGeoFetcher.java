package app.vpn.connect2;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;

public final class IpGeoFetcher<T, R> implements rx.functions.Func1 {

   public final VpnSdkImpl context;

   public IpGeoFetcher(VpnSdkImpl sdk) {
      this.context = sdk;
   }

   /**
    * The Boolean is not read; the result depends only on the context's getFetchIpGeo().
    */
   public final rx.Observable<IpGeoResponse> fetch(Boolean it) {
      return this.context.getFetchIpGeo().getIpGeo();
   }

   @Override
   public Object call(Object value) {
      return this.fetch((Boolean)value);
   }
}
