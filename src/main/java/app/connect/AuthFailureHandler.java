/*
 * Maps an SDK state description to a one-item observable of the app's connection state. When the
 * SDK's status text equals the authentication failure message, it disconnects the SDK first.
 */
package app.connect;

import app.rx.interop.FutureConversionsKt;
import app.vpn.sdk.client.model.StateDescription;
import app.vpn.model.VpnState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFailureHandler implements Function<StateDescription, Observable<VpnState>> {
    public final VpnConnectionRepository connector;
    public AuthFailureHandler(VpnConnectionRepository connector) {
        this.connector = connector;
    }

    @Override
    public final Observable<VpnState> apply(StateDescription it) {
        // The status text comes from the SDK, not from the argument. The state is converted as
        // soon as apply runs, and a failed disconnect ends the stream with its error without
        // emitting any state.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // On an authentication failure the SDK is disconnected before the state is emitted
        return Intrinsics.areEqual(VpnConnectionRepository.getVpnSdk(this.connector).getStatusText(), "Authentication failure") ?
                FutureConversionsKt.toSingle(VpnConnectionRepository.getVpnSdk(connector).disconnect()).ignoreElement().andThen(Observable.just(VpnConnectionRepository.getConnectionState(this.connector, it.getState()))) : Observable.just(VpnConnectionRepository.getConnectionState(this.connector, it.getState()));
    }
}
