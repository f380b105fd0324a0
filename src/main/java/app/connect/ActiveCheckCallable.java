/*
 * Wraps the SDK's reconnecting flag, read through the repository's SDK accessor, in a ready
 * Single. The flag is read once, when call runs, not when the Single is subscribed.
 */
package app.connect;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ActiveCheckCallable implements Callable<Single<Boolean>> {
    public final VpnConnectionRepository connector;
    public ActiveCheckCallable(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Single<Boolean> call() {
        return Single.just(VpnConnectionRepository.getVpnSdk(connector).isReconnecting());
    }
}
