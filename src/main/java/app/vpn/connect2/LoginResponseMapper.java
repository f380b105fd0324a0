/*
 * Mapping function that wraps each LoginResponse in a new LoginSession. A null response throws at
 * the non-null check, before any session is constructed.
 */
package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;
import com.cyvano.vpn.http.api.model.auth.LoginResponse;

public final class LoginResponseMapper implements rx.functions.Func1 {

   public static final LoginResponseMapper INSTANCE = new LoginResponseMapper();

   public final LoginSession toSession(LoginResponse it) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      return new LoginSession(it);
   }

   @Override
   public Object call(Object value) {
      return this.toSession((LoginResponse)value);
   }
}
