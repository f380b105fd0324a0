package app.session;

import b.c.a.a.l;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TokenRefreshJob implements CompletableOnSubscribe {
    public static final TokenRefreshJob INSTANCE = new TokenRefreshJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        l.f().a("consumer:TokenRefreshJob");
        emitter.onComplete();
    }
}
