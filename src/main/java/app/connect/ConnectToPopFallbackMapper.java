/*
 * Used in the country branch of ConnectByCityCallable. It receives the first pop from the country
 * search and connects to it with the callable's repository and route through connectToPop.
 */
package app.connect;

import com.cyvano.vpn.sdk.model.VpnPop;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ConnectToPopFallbackMapper implements Function<VpnPop, CompletableSource> {
    public final ConnectByCityCallable callable;

    public ConnectToPopFallbackMapper(ConnectByCityCallable callable) {
        this.callable = callable;
    }

    @Override
    public final Completable apply(VpnPop it) {
        return VpnConnectionRepository.connectToPop(callable.repository, it, callable.route);
    }
}
