/*
 * Unpacks the nested pair built in connectWithStoredSettings and hands its three values to the
 * gateway's connect call.
 */
package app.vpn.connection2;

import app.vpn.model.Credentials;
import app.vpn.model.Tokens;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class ConnectWithCredentials
        implements Function<Pair<Pair<Tokens.ConnectionInfo, Tokens.AccessToken>, Credentials>, CompletableSource> {
    public final VpnConnectionManager manager;

    public ConnectWithCredentials(VpnConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Completable apply(
            Pair<Pair<Tokens.ConnectionInfo, Tokens.AccessToken>, Credentials> it) {
        // Positions follow the zip order: the first inner value comes from getSettings, the second
        // from getConnectionRequest, and the outer second from getCredentials; changing that
        // nesting means changing these accessors.
        Tokens.ConnectionInfo generalSettings = it.getFirst().getFirst();
        Tokens.AccessToken connectionSettings = it.getFirst().getSecond();
        Credentials credentials = it.getSecond();
        return manager.gateway.connect(generalSettings, connectionSettings, credentials);
    }
}
