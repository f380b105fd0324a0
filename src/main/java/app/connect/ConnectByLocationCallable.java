/*
 * Connects to one explicitly chosen server when subscribed. The model Server is converted to the
 * SDK server type, and the SDK receives a fresh connecting notification, a fresh revoked
 * notification and the route. Errors of the resulting future pass through the repository mapper,
 * and its success value is dropped so that only completion is reported.
 */
package app.connect;

import app.vpn.mapping.VpnMappers;
import app.vpn.connect.error.ServerNotSelectedException;
import app.rx.interop.ErrorMapExtensionsKt;
import app.rx.interop.FutureConversionsKt;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.model.Server;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import java.util.concurrent.Callable;

public final class ConnectByLocationCallable implements Callable<CompletableSource> {
    public final VpnConnectionRepository repository;
    public final Server server;
    public final RouteSettings route;

    public ConnectByLocationCallable(VpnConnectionRepository repository, Server server, RouteSettings route) {
        this.repository = repository;
        this.server = server;
        this.route = route;
    }

    @Override
    public final CompletableSource call() {
        if (server != null) {
            return ErrorMapExtensionsKt.onErrorMapThrowable(FutureConversionsKt.toSingle(VpnConnectionRepository.getVpnSdk(repository)
                    .connectToServer(VpnMappers.toVpnServer(server),
                            VpnConnectionRepository.getCurrentNotification(repository), route,
                            VpnConnectionRepository.getAlternateNotification(repository))),
                    new ConnectByLocationThrowableMapper(this))
                    .ignoreElement();
        }
        // A null server gives ServerNotSelectedException as an onError signal, unmapped, and the
        // SDK is never called.
        return Completable.error(new ServerNotSelectedException());
    }
}
