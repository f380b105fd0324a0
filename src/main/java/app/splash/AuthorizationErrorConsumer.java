/*
 * Logs errors from the authorization check through Timber; the one shared instance holds no state,
 * so it can serve every subscription.
 */
package app.splash;

import io.reactivex.functions.Consumer;

public final class AuthorizationErrorConsumer implements Consumer<Throwable> {
  public static final AuthorizationErrorConsumer instance = new AuthorizationErrorConsumer();

  @Override
  public final void accept(Throwable th) {
    timber.log.Timber.e(th, "Error while checking authorization.");
  }
}
