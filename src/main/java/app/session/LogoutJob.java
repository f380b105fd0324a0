/*
 * On subscription, logs out through SessionManager and then completes. If logout throws,
 * Completable.create reports the exception as onError, so onComplete is skipped.
 */
package app.session;

import app.core.SessionManager;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class LogoutJob implements CompletableOnSubscribe {
    public static final LogoutJob INSTANCE = new LogoutJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        SessionManager.INSTANCE.logout();
        emitter.onComplete();
    }
}
