package app.vpn.connect2;

import app.vpn.core.connect2.model.LoginSession;

public final class LoginSessionCombiner<T1, T2, R> implements j.c.p {

   public static final LoginSessionCombiner INSTANCE = new LoginSessionCombiner<>();

   /**
    * The Boolean is not read; the first argument is returned as is.
    */
   public final LoginSession combineSession(LoginSession response, Boolean dummy) {
      f.c.b.h_2.b(response, "response");
      return response;
   }

   @Override
   public Object a(Object first, Object second) {
      LoginSession session = (LoginSession)first;
      Boolean flag = (Boolean)second;
      return this.combineSession(session, flag);
   }
}
