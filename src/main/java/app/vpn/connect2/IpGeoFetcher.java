package app.vpn.connect2;

import com.cyvano.vpn.http.api.ipgeo.IpGeoResponse;

public final class IpGeoFetcher<T, R> implements j.c.o {

   public final VpnSdkImpl context;

   public IpGeoFetcher(VpnSdkImpl sdk) {
      this.context = sdk;
   }

   /**
    * The Boolean is not read; the result depends only on the context's getFetchIpGeo().
    */
   public final j.h_2<IpGeoResponse> fetch(Boolean it) {
      return this.context.getFetchIpGeo().getIpGeo();
   }

   @Override
   public Object a(Object value) {
      return this.fetch((Boolean)value);
   }
}
