/*
 * Used in the city branch of ConnectByCityCallable. It receives the pop from the city lookup and
 * connects to it through connectToPop, using the callable's repository and route.
 */
package app.connect;

import com.cyvano.vpn.sdk.model.VpnPop;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ConnectToPopMapper implements Function<VpnPop, CompletableSource> {
    public final ConnectByCityCallable callable;

    public ConnectToPopMapper(ConnectByCityCallable callable) {
        this.callable = callable;
    }

    @Override
    public final Completable apply(VpnPop it) {
        return VpnConnectionRepository.connectToPop(callable.repository, it, callable.route);
    }
}
