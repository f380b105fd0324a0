package app.splash;

import e.b.d.e_2;

public final class AuthorizationErrorConsumer<T> implements e_2<Throwable> {
  /**
   * Stateless, so one shared instance serves every subscription.
   */
  public static final AuthorizationErrorConsumer instance = new AuthorizationErrorConsumer<>();

  @Override
  public final void accept(Throwable th) {
    k.a.b_2.a(th, "Error while checking authorization.");
  }
}
