/*
 * Dagger factory for ServerManager. create() and the constructor only store the two providers, and
 * each get() resolves both, query first and then update, and builds a new ServerManager without
 * caching it.
 */
package app.vpn.connection;

import app.vpn.query.ServerQuery;
import app.vpn.server.factory.ServerUpdate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerManagerFactory
        implements Factory<ServerManager>
        {
    public final Provider<ServerQuery> serversProvider;
    public final Provider<ServerUpdate> updateServersProvider;

    public static ServerManagerFactory create(Provider<ServerQuery> serversProvider, Provider<ServerUpdate> updateServersProvider) {
        return new ServerManagerFactory(serversProvider, updateServersProvider);
    }

    @Override
    public ServerManager get() {
        return new ServerManager(this.serversProvider.get(), this.updateServersProvider.get());
    }

    public ServerManagerFactory(Provider<ServerQuery> serversProvider, Provider<ServerUpdate> updateServersProvider) {
        this.serversProvider = serversProvider;
        this.updateServersProvider = updateServersProvider;
    }

}
