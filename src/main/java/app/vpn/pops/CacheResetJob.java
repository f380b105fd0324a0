/*
 * On each subscription, clears the shared server cache through its companion and then completes.
 * If the reset throws, Completable.create passes that error to the subscriber.
 */
package app.vpn.pops;

import app.cache.ServerCache;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class CacheResetJob implements CompletableOnSubscribe {
    public static final CacheResetJob INSTANCE = new CacheResetJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        ServerCache.Companion.reset();
        emitter.onComplete();
    }
}
