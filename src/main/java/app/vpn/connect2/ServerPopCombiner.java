package app.vpn.connect2;

import app.vpn.core.connect2.model.ServerInfo;
import com.cyvano.vpn.models.Pop;
import com.cyvano.vpn.models.Server;

public final class ServerPopCombiner<T1, T2, R> implements j.c.p {

   public static final ServerPopCombiner INSTANCE = new ServerPopCombiner<>();

   /**
    * Server gives the name and address; pop gives the location.
    */
   public final ServerInfo mix(Server server, Pop pop) {
      f.c.b.h_2.b(server, "server");
      f.c.b.h_2.b(pop, "pop");
      String name = server.getName();
      f.c.b.h_2.a(name, "server.name");
      String ipAddress = server.getIpAddress();
      f.c.b.h_2.a(ipAddress, "server.ipAddress");
      String city = pop.getCity();
      f.c.b.h_2.a(city, "pop.city");
      String countryCode = pop.getCountryCode();
      f.c.b.h_2.a(countryCode, "pop.countryCode");
      String country = pop.getCountry();
      f.c.b.h_2.a(country, "pop.country");
      // All five arguments are Strings, so a wrong order still compiles. The order is name,
      // ipAddress, city, countryCode, country.
      return new ServerInfo(name, ipAddress, city, countryCode, country);
   }

   @Override
   public Object a(Object first, Object second) {
      return this.mix((Server)first, (Pop)second);
   }
}
