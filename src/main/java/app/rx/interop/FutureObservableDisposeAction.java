/*
 * Unsubscribes the wrapped future when run; toObservable attaches it through doOnDispose, so
 * disposing the Observable unsubscribes from the future.
 */
package app.rx.interop;

import app.vpn.connect.future.SubscribableFuture;

import io.reactivex.functions.Action;

public final class FutureObservableDisposeAction implements Action {
    public final SubscribableFuture future;

    public FutureObservableDisposeAction(SubscribableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.unsubscribe();
    }
}
