/*
 * Constructs each screen's presenter from collaborators the graph supplies, and gives every
 * presenter its own new DefaultSchedulerProvider. The splash and home presenters also receive a
 * FirstRunStore from startupStatus(). Each call there creates a new store object, but every store
 * is built over the same private startup preferences file with the same home key, so their stored
 * data is shared through that file. The module has no fields, so what it returns depends only on
 * its arguments and the application singleton.
 */
package app.di.module;

import android.content.Context;

import app.analytics.AnalyticsTrackerApi;
import app.auth.provider.CredentialsProvider;
import app.auth.usecase.AuthFlow;
import app.common.DefaultSchedulerProvider;
import app.common.FirstRunPreferences;
import app.common.FirstRunStore;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.features.about.AboutPresenter;
import app.login.LoginPresenter;
import app.login.LoginPresenterImpl;
import app.servers.list.ServerListSource;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterImpl;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.control.VpnController;
import app.vpn.home.HomePresenter;
import app.vpn.main.presenter.MainPresenter;
import app.vpn.main.presenter.MainPresenterImpl;
import app.vpn.server.select.ServerListController;
import app.vpn.server.select.ServerListPresenter;

import com.velvivia.consumervpn.presentation.App;

import settings.generalconnection.GeneralConnectionPresenter;
import settings.generalconnection.GeneralConnectionPresenterContract;

/**
 * The screens' presenters, each on the main-thread and io schedulers.
 */
public final class ViewModule {
    public SplashPresenter provideSplashPresenter(VpnSession vpnSession, CredentialsProvider credentialsProvider, VpnController vpnController) {
        // Each call builds a new presenter with its own scheduler provider and store object, so
        // two splash presenters share no in-memory state from this module.
        return new SplashPresenterImpl(credentialsProvider, new DefaultSchedulerProvider(), startupStatus());
    }

    public LoginPresenter provideLoginPresenter(VpnSession vpnSession, CredentialsProvider credentialsProvider, AnalyticsTrackerApi analytics) {
        return new LoginPresenterImpl(credentialsProvider, new DefaultSchedulerProvider(), analytics);
    }

    public HomePresenter provideHomePresenter(VpnSession vpnSession, CredentialsProvider credentialsProvider, AuthFlow authFlow,
                                              ServerListSource serverListSource, ConnectionManager connectionManager,
                                              EventBus<Event.ConnectionEvent> connectionEventBus, VpnController vpnController) {
        // Home takes a store built exactly like the one splash gets. Both wrap the same
        // preferences file and key, so they act on the same stored data even though the store
        // objects differ.
        return new HomePresenter(credentialsProvider, authFlow, serverListSource, new DefaultSchedulerProvider(), connectionManager, connectionEventBus,
                startupStatus());
    }

    /** The store that each launch marks and the first home after it reads and resets. */
    private static FirstRunStore startupStatus() {
        // App.Companion.getInstance() must already return the running application when a splash or
        // home presenter is built. MODE_PRIVATE limits the startup preferences file to this app.
        return new FirstRunPreferences("home", App.Companion.getInstance().getSharedPreferences("startup", Context.MODE_PRIVATE));
    }

    public MainPresenter provideMainPresenter(VpnConnectionService vpnConnectionService, VpnSession vpnSession, ConnectionManager connectionManager,
                                              CredentialsProvider credentialsProvider, EventBus<Event.ConnectionEvent> connectionEventBus,
                                              AnalyticsTrackerApi analytics) {
        return new MainPresenterImpl(vpnConnectionService, new DefaultSchedulerProvider(), connectionManager, credentialsProvider, connectionEventBus, analytics);
    }

    public ServerListPresenter provideServerListPresenter(ServerListSource serverListSource, ConnectionManager connectionManager,
                                                          VpnConnectionService vpnConnectionService, EventBus<Event.ConnectionEvent> connectionEventBus,
                                                          VpnSession vpnSession) {
        // The concrete ServerListController is returned as its ServerListPresenter interface, so
        // callers see only that type.
        return new ServerListController(serverListSource, connectionManager, vpnConnectionService, connectionEventBus, new DefaultSchedulerProvider());
    }

    public GeneralConnectionPresenterContract provideSettingsPresenter(ConnectionManager connectionManager, VpnSession vpnSession) {
        // The result is typed as GeneralConnectionPresenterContract, so injection sites must ask
        // for the contract type, not GeneralConnectionPresenter.
        return new GeneralConnectionPresenter(connectionManager, new DefaultSchedulerProvider());
    }

    public AboutPresenter provideAboutPresenter() {
        // AboutPresenter needs no collaborators; each call yields a new presenter whose view stays
        // null until setView.
        return new AboutPresenter();
    }
}
