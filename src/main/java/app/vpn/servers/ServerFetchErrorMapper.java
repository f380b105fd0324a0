/*
 * Error-resume function for the SDK server fetch that never recovers. It resumes with a failed
 * Single carrying the owner's mapped error, so downstream sees the translated throwable and no
 * list.
 */
package app.vpn.servers;

import app.vpn.connect2.model.ServerId;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServerFetchErrorMapper implements Function<Throwable, SingleSource<? extends List<ServerId>>> {
    public final VpnServerRepository owner;
    public ServerFetchErrorMapper(VpnServerRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Single<List<ServerId>> apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Single.error(owner.map(it));
    }
}
