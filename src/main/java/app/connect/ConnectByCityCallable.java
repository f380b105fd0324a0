/*
 * Builds the Completable that connects to a city or, when no city is set, a country, and does so
 * only when it is subscribed. A null location fails with NoLocationSelectedException before any
 * SDK call is made. Otherwise the SDK future is turned into a Single. The pop it yields is handed
 * to connectToPop along with the stored route.
 */
package app.connect;

import app.vpn.connect.error.NoServersFoundException;
import app.connection.flow.errors.NoLocationSelectedException;
import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.model.ServerLocation;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import java.util.concurrent.Callable;

public final class ConnectByCityCallable implements Callable<CompletableSource> {
    public final VpnConnectionRepository repository;
    public final ServerLocation location;
    public final RouteSettings route;

    public ConnectByCityCallable(VpnConnectionRepository repository, ServerLocation location, RouteSettings route) {
        this.repository = repository;
        this.location = location;
        this.route = route;
    }

    @Override
    public final CompletableSource call() {
        Completable pop;
        ServerLocation serverLocation = location;
        // A null location is reported as an onError signal instead of being thrown, and this error
        // does not pass the repository mapper.
        if (serverLocation == null) {
            pop = Completable.error(new NoLocationSelectedException());
        } else {
            String city = serverLocation.getCity();
            Completable connect;
            if (city != null) {
                connect = FutureConversionsKt.toSingle(VpnConnectionRepository.getVpnSdk(repository)
                        .getPopByCity(location.getCountryCode(), city))
                        .flatMapCompletable(new ConnectToPopMapper(this));
            } else {
                // without a city, connect to the first server of the country
                connect = FutureConversionsKt.toSingle(VpnConnectionRepository.getVpnSdk(repository)
                        .searchPops(location.getCountry()))
                        .flattenAsObservable(ServerListFilter.INSTANCE)
                        .firstElement()
                        .switchIfEmpty(Maybe.error(new NoServersFoundException()))
                        .flatMapCompletable(new ConnectToPopFallbackMapper(this));
            }
            // Both branches are mapped here, including NoServersFoundException. Errors raised
            // inside connectToPop have already passed repository.map once and pass it again here.
            pop = ErrorMapExtensionsKt.onErrorMapThrowable(connect, new ConnectByCityThrowableMapper(this));
        }
        return pop;
    }
}
