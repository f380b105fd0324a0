package app.connect;

import app.vpn.sdk.client.model.ServerInfo;
import app.vpn.model.Server;
import app.vpn.model.ServerHost;
import app.vpn.model.ServerLocation;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared instance serves every stream.
 */
public final class ConnectionInfoMapper implements Function<ServerInfo, Single<Server>> {
    public static final ConnectionInfoMapper INSTANCE = new ConnectionInfoMapper();

    /**
     * Builds a Server from the SDK's connection info; a null argument fails before any field is
     * read.
     */
    @Override
    public final Single<Server> apply(ServerInfo connectionInfo) {
        Intrinsics.checkParameterIsNotNull(connectionInfo, "connectionInfo");
        ServerHost host = new ServerHost(connectionInfo.getServerName(), connectionInfo.getServerIp());
        ServerLocation location = new ServerLocation(connectionInfo.getCity(), connectionInfo.getCountry(), connectionInfo.getCountryCode());
        // 28 is the mask of the constructor parameters left at their defaults
        return Single.just(new Server(host, location, false, 0L, 0, 28, null));
    }
}
