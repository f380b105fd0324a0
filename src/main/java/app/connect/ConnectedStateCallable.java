/*
 * Wraps the SDK's connected flag, read through the repository's accessor, in a ready Single. The
 * flag is read when call runs, and every later subscription gets that same value.
 */
package app.connect;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ConnectedStateCallable implements Callable<Single<Boolean>> {
    public final VpnConnectionRepository connector;
    public ConnectedStateCallable(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<Boolean> call() {
        return Single.just(VpnConnectionRepository.getVpnSdk(connector).isConnected());
    }
}
