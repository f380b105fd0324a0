/*
 * Dagger factory that builds a VpnConnectionManager from five providers. create() and the
 * constructor only store the providers. Nothing is resolved until get(), which asks each provider
 * in the order context, server manager, connector, pop fetcher, geo updater and passes the results
 * to the manager's constructor.
 */
package app.vpn.connection;

import android.content.Context;

import app.vpn.connect.VpnConnector;
import app.vpn.connect.VpnGeoUpdater;
import app.vpn.update.ServerPopFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManagerFactory
        implements Factory<VpnConnectionManager> {
    public final Provider<Context> context;
    public final Provider<ServerManager> serverManager;
    public final Provider<VpnConnector> connector;
    public final Provider<ServerPopFetcher> popFetcher;
    public final Provider<VpnGeoUpdater> geoUpdater;

    public static ConnectionManagerFactory create(Provider<Context> context , Provider<ServerManager> serverManager , Provider<VpnConnector> connector , Provider<ServerPopFetcher> popFetcher , Provider<VpnGeoUpdater> geoUpdater) {
        return new ConnectionManagerFactory(context, serverManager, connector, popFetcher, geoUpdater);
    }

    /**
     * This class keeps no instance, so every call constructs a new manager; whether the
     * dependencies are shared depends on how the providers are scoped.
     */
    @Override
    public VpnConnectionManager get() {
        return new VpnConnectionManager(this.context.get(), this.serverManager.get(), this.connector.get(), this.popFetcher.get(), this.geoUpdater.get());
    }

    public ConnectionManagerFactory(Provider<Context> context , Provider<ServerManager> serverManager , Provider<VpnConnector> connector , Provider<ServerPopFetcher> popFetcher , Provider<VpnGeoUpdater> geoUpdater) {
        this.context = context;
        this.serverManager = serverManager;
        this.connector = connector;
        this.popFetcher = popFetcher;
        this.geoUpdater = geoUpdater;
    }

}
