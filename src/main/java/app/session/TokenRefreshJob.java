/*
 * On subscription, cancels every scheduled job tagged consumer:TokenRefreshJob through the job
 * manager and then completes. The tag must match the one used when those jobs were scheduled.
 */
package app.session;

import com.evernote.android.job.JobManager;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TokenRefreshJob implements CompletableOnSubscribe {
    public static final TokenRefreshJob INSTANCE = new TokenRefreshJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        JobManager.instance().cancelAllForTag("consumer:TokenRefreshJob");
        emitter.onComplete();
    }
}
