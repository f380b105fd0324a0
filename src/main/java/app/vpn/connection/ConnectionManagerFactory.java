package app.vpn.connection;

import android.content.Context;

import app.vpn.connect.VpnConnector;
import app.vpn.connect.VpnGeoUpdater;
import app.vpn.update.ServerPopFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * On each get(), every provider is asked again and a new VpnConnectionManager is built. Nothing is
 * cached here.
 */
public final class ConnectionManagerFactory
        implements Factory<VpnConnectionManager> {
    public final Provider<Context> context;
    public final Provider<ServerManager> serverManager;
    public final Provider<VpnConnector> settingsStore;
    public final Provider<ServerPopFetcher> serverSource;
    public final Provider<VpnGeoUpdater> stateStore;

    public static ConnectionManagerFactory create(Provider<Context> context , Provider<ServerManager> serverManager , Provider<VpnConnector> settingsStore , Provider<ServerPopFetcher> serverSource , Provider<VpnGeoUpdater> stateStore) {
        return new ConnectionManagerFactory(context, serverManager, settingsStore, serverSource, stateStore);
    }

    @Override
    public VpnConnectionManager get() {
        // Arguments follow the constructor's order: context, server manager, connector, fetcher,
        // geo updater.
        return new VpnConnectionManager(this.context.get(), this.serverManager.get(), this.settingsStore.get(), this.serverSource.get(), this.stateStore.get());
    }

    public ConnectionManagerFactory(Provider<Context> context , Provider<ServerManager> serverManager , Provider<VpnConnector> settingsStore , Provider<ServerPopFetcher> serverSource , Provider<VpnGeoUpdater> stateStore) {
        this.context = context;
        this.serverManager = serverManager;
        this.settingsStore = settingsStore;
        this.serverSource = serverSource;
        this.stateStore = stateStore;
    }

}
