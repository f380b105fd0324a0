/*
 * Serves the server repository contract from the VPN SDK. It lists locations from the SDK's
 * per-country VpnPop data, requests a server update, and runs the cache reset and job cancel tasks
 * as Completables. SDK futures become Singles, and their errors pass through map to a
 * SessionErrorMapper owned by each instance.
 */
package app.vpn.pops;

import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.api.ServerRepository;
import app.vpn.connect2.VpnSdk;
import app.vpn.error.mapping.ErrorMapper;
import app.vpn.error.mapping.SessionErrorMapper;
import app.vpn.model.ServerLocation;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VpnPopRepository implements ServerRepository, ErrorMapper {
    public final SessionErrorMapper errorMapper;
    public final VpnSdk vpnSdk;

    public VpnPopRepository(VpnSdk vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        this.errorMapper = new SessionErrorMapper();
        this.vpnSdk = vpnSdk;
    }

    @Override
    public Completable start() {
        // Each call creates a new Completable, and the reset runs on subscription, not here.
        return Completable.create(CacheResetJob.INSTANCE);
    }

    @Override
    public Completable stop() {
        // The update's result value is dropped, so only completion or the mapped error reaches the
        // caller.
        return ErrorMapExtensionsKt.onErrorMapThrowable(
                FutureConversionsKt.toSingle(vpnSdk.updateServers()), new ServerRefreshErrorMapper(this))
                .ignoreElement();
    }

    @Override
    public Completable reset() {
        return Completable.create(ServersRefreshJob.INSTANCE);
    }

    @Override
    public Maybe<List<ServerLocation>> fetchServers() {
        // Errors raised by the later steps are not passed through map. For example, three VpnPop
        // items give one list of three locations in the same order, and zero items give an empty
        // Maybe.
        return ErrorMapExtensionsKt.onErrorMapThrowable(FutureConversionsKt.toSingle(vpnSdk.getPopsByCountry()), new ServerListErrorMapper(this))
                .flatMapObservable(PopListFlattener.INSTANCE)
                .map(PopToServerMapper.INSTANCE)
                .toList()
                .flatMapMaybe(NonEmptyListFilter.INSTANCE);
    }

    public Throwable map(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        return errorMapper.map(throwable);
    }
}
