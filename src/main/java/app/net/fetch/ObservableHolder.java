/*
 * Wraps one injected model in a cached single-item Observable, so every subscriber receives that
 * same instance.
 */
package app.net.fetch;

import rx.Observable;

import javax.inject.Inject;

public class ObservableHolder<T extends ResponseModel> {
    public final Observable<T> observable;

    @Inject public ObservableHolder(final T initialModel) {
        observable = Observable.just(initialModel).cache();
    }

    public Observable<T> getObservable() {
        return observable;
    }
}
