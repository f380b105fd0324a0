/*
 * On each subscription, cancels every JobManager job held under the fixed tag string and then
 * completes. The cancel runs synchronously on the subscribing thread, before completion is
 * signalled.
 */
package app.vpn.pops;

import com.evernote.android.job.JobManager;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ServersRefreshJob implements CompletableOnSubscribe {
    public static final ServersRefreshJob INSTANCE = new ServersRefreshJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        JobManager.instance().cancelAllForTag("consumer:SeversRefreshJob");
        emitter.onComplete();
    }
}
