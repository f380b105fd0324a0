/*
 * Wraps each LoginResponse in a new LoginSession, the same as LoginResponseMapper. A null response
 * is rejected by the check before construction.
 */
package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;
import com.cyvano.vpn.http.api.model.auth.LoginResponse;

public final class LoginResponseWrapper implements rx.functions.Func1 {

   public static final LoginResponseWrapper INSTANCE = new LoginResponseWrapper();

   public final LoginSession wrapSession(LoginResponse it) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
      return new LoginSession(it);
   }

   @Override
   public Object call(Object value) {
      return this.wrapSession((LoginResponse)value);
   }
}
