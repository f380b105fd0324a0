package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;
import com.cyvano.vpn.http.api.model.auth.LoginResponse;

public final class LoginResponseWrapper<T, R> implements j.c.o {

   public static final LoginResponseWrapper INSTANCE = new LoginResponseWrapper<>();

   /**
    * Builds a new LoginSession around the response without reading it.
    */
   public final LoginSession wrapSession(LoginResponse it) {
      f.c.b.h_2.a((Object)it, "it");
      return new LoginSession(it);
   }

   @Override
   public Object a(Object value) {
      return this.wrapSession((LoginResponse)value);
   }
}
