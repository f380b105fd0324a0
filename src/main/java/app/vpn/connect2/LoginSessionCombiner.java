/*
 * Two-argument function that returns the LoginSession given first and ignores the Boolean given
 * second.
 */
package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;

public final class LoginSessionCombiner implements rx.functions.Func2 {

   public static final LoginSessionCombiner INSTANCE = new LoginSessionCombiner();

   public final LoginSession combineSession(LoginSession response, Boolean dummy) {
      // Only the session is checked; the Boolean may be null, because it is never read.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
      return response;
   }

   @Override
   public Object call(Object first, Object second) {
      LoginSession session = (LoginSession)first;
      Boolean flag = (Boolean)second;
      return this.combineSession(session, flag);
   }
}
