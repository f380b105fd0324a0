/*
 * Rx mapping function that wraps each stored server join row in the SDK's public server model,
 * with no filtering or reuse.
 */
package app.vpn.sdk.client.mapper;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.sdk.model.VpnServer;

import rx.functions.Func1;

/** A stored server as the SDK hands it out. */
public final class ServerMapper implements Func1<ServerJoin, VpnServer> {
    @Override
    public VpnServer call(ServerJoin serverJoin) {
        return new VpnServer(serverJoin);
    }
}
