package app.vpn.pops;

import b.c.a.a.l;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ServersRefreshJob implements CompletableOnSubscribe {
    public static final ServersRefreshJob INSTANCE = new ServersRefreshJob();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // Runs on every subscription, then completes; if this call throws, create() delivers the
        // error instead.
        l.f().a("consumer:SeversRefreshJob");
        emitter.onComplete();
    }
}
