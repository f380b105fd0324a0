package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;
import com.cyvano.vpn.http.api.model.auth.LoginResponse;

public final class LoginResponseMapper<T, R> implements j.c.o {

   public static final LoginResponseMapper INSTANCE = new LoginResponseMapper<>();

   /**
    * Wraps the response as is; no fields are read here.
    */
   public final LoginSession toSession(LoginResponse it) {
      f.c.b.h_2.a((Object)it, "it");
      return new LoginSession(it);
   }

   @Override
   public Object a(Object value) {
      return this.toSession((LoginResponse)value);
   }
}
