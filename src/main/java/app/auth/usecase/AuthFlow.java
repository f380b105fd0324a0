/*
 * Contract for authorizing, checking authentication and refreshing credentials as reactive
 * streams.
 */
package app.auth.usecase;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface AuthFlow {

    Completable authorize();

    Single<Boolean> isAuthenticated();

    Completable refreshCredentials();
}
