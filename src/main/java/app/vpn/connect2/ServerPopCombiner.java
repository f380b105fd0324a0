/*
 * Two-argument function that joins a Server with a Pop into a ServerInfo carrying the server's
 * name and IP address and the pop's city, country code and country. Both inputs must be non-null,
 * and each of the five strings is checked in turn. The first null found throws, so no ServerInfo
 * is built with missing fields.
 */
package app.vpn.connect2;

import app.vpn.sdk.client.model.ServerInfo;
import com.cyvano.vpn.models.Pop;
import com.cyvano.vpn.models.Server;

public final class ServerPopCombiner implements rx.functions.Func2 {

   public static final ServerPopCombiner INSTANCE = new ServerPopCombiner();

   public final ServerInfo mix(Server server, Pop pop) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(server, "server");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pop, "pop");
      String name = server.getName();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(name, "server.name");
      String ipAddress = server.getIpAddress();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ipAddress, "server.ipAddress");
      String city = pop.getCity();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(city, "pop.city");
      String countryCode = pop.getCountryCode();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(countryCode, "pop.countryCode");
      String country = pop.getCountry();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(country, "pop.country");
      // Argument order is name, IP address, city, country code, country; all are Strings, so a
      // wrong order would still compile.
      return new ServerInfo(name, ipAddress, city, countryCode, country);
   }

   @Override
   public Object call(Object first, Object second) {
      return this.mix((Server)first, (Pop)second);
   }
}
