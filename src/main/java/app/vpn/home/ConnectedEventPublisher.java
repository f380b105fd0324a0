/*
 * Completable source appended after connect in ConnectOnStartupMapper. On each subscription it
 * posts the singleton ConnectionEvent to the presenter's event bus, which it reaches through the
 * mapper, and then completes the observer at once.
 */
package app.vpn.home;

import app.events.Event;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedEventPublisher implements CompletableSource {
    public final ConnectOnStartupMapper mapper;

    public ConnectedEventPublisher(ConnectOnStartupMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void subscribe(CompletableObserver it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        HomePresenter.getConnectionEventBus(this.mapper.presenter).post(Event.ConnectionEvent.instance);
        Completable.complete().subscribe(it);
    }
}
