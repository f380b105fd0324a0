/*
 * Coordinates the main VPN screen. It subscribes to VPN state, the connected server, connection
 * events and connection requests, and writes incoming states into a connectionState property whose
 * observer drives further subscriptions and analytics. It also starts connect, disconnect and
 * logout calls. Each restartable stream keeps its own Disposable so a new subscription replaces
 * the old one, and all but the event bus subscription go into one composite that detach clears.
 */
package app.vpn.main.presenter;

import app.analytics.AnalyticsTrackerApi;
import app.auth.provider.CredentialsProvider;
import app.common.RxExtensionsKt;
import app.common.SchedulerProvider;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.model.VpnState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MainPresenterImpl implements MainPresenter {

    // Property metadata handed to the connection state delegate
    public static final KProperty[] delegatedProperties;

    /**
     * May be null; every view call in this class and its handlers checks for that first.
     */
    public MainView view;
    public final VpnConnectionService vpnService;
    public final SchedulerProvider schedulerProvider;
    public final ConnectionManager settingsService;
    public final CredentialsProvider authenticationService;
    public final EventBus<Event.ConnectionEvent> connectionEventBus;
    public final AnalyticsTrackerApi analytics;

    /**
     * Cleared, not disposed, in detach, so later subscriptions can still be added to it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Each handle starts already disposed, so the first guarded call has nothing live to cancel;
     * afterwards it is replaced by the newest subscription.
     */
    public Disposable connectionStateDisposable = Disposables.disposed();
    public Disposable settingsDisposable = Disposables.disposed();
    public Disposable connectDisposable = Disposables.disposed();
    public Disposable disconnectDisposable = Disposables.disposed();
    public Disposable connectionEventDisposable = Disposables.disposed();
    public Disposable connectedServerDisposable = Disposables.disposed();

    /**
     * Holds the current VpnState, starting at UNKNOWN; every set runs
     * ConnectionStateObserver.afterChange.
     */
    public final ReadWriteProperty<Object, VpnState> connectionStateDelegate;

    static {
        // Builds the single property reference passed to the delegate on every get and set.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(MainPresenterImpl.class), "connectionState",
                "getConnectionState()Lcom/velvivia/consumervpn/domain/model/ConnectionState;");
        Reflection.mutableProperty1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public MainPresenterImpl(VpnConnectionService vpnService, SchedulerProvider schedulerProvider,
            ConnectionManager settingsService, CredentialsProvider authenticationService,
            EventBus<Event.ConnectionEvent> connectionEventBus, AnalyticsTrackerApi analytics) {
        this.vpnService = vpnService;
        this.schedulerProvider = schedulerProvider;
        this.settingsService = settingsService;
        this.authenticationService = authenticationService;
        this.connectionEventBus = connectionEventBus;
        this.analytics = analytics;
        // Both values are UNKNOWN, so until a state arrives connectToVpn does nothing, and the
        // first DISCONNECTED records no analytics event.
        this.connectionStateDelegate = new ConnectionStateObserver(VpnState.UNKNOWN, VpnState.UNKNOWN, this);
    }

    public final VpnState getConnectionState() {
        return connectionStateDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setConnectionState(VpnState state) {
        connectionStateDelegate.setValue(this, delegatedProperties[0], state);
    }

    @Override
    public void setView(MainView view) {
        this.view = view;
    }

    @Override
    public MainView getView() {
        return view;
    }

    @Override
    public void attach(MainView view) {
        MainPresenter.DefaultImpls.attach(this, view);
    }

    @Override
    public void stop() {
        MainPresenter.DefaultImpls.stop(this);
    }

    @Override
    public void detach() {
        // Clears the presenter's subscriptions before the base detach; the event bus subscription
        // is kept outside the composite and survives this.
        compositeDisposable.clear();
        MainPresenter.DefaultImpls.detach(this);
    }

    @Override
    public void connect() {
        connectToVpn();
    }

    @Override
    public void onResume() {
        // Replaces the last-state subscription, so the state is read again on each resume.
        observeConnectState();
    }

    @Override
    public void onConnectClicked() {
        MainView view = getView();
        if (view != null) {
            view.showSettings();
        }
    }

    @Override
    public void onLogoutClicked() {
        // A pending connect is cancelled first, so it cannot finish after logout.
        if (RxExtensionsKt.isRunning(connectDisposable)) {
            connectDisposable.dispose();
        }

        // A failing disconnect is turned into completion so the logout still runs; this chain
        // keeps no handle of its own and is cancelled only by detach.
        Disposable disposable = vpnService.disconnect()
                .onErrorComplete()
                .andThen(authenticationService.logout())
                .subscribe(new LogoutAction(this), LogoutErrorConsumer.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
    }

    @Override
    public void disconnect() {
        MainView view = getView();
        if (view != null) {
            // Loading is shown at once, even when a disconnect is already under way.
            view.showLoading();
        }

        if (RxExtensionsKt.isRunning(connectDisposable)) {
            connectDisposable.dispose();
        }

        // A second request while a disconnect is still running starts no new call.
        if (!RxExtensionsKt.isRunning(disconnectDisposable)) {
            Disposable disposable = vpnService.disconnect()
                    .subscribe(new DisconnectAction(this), DisconnectErrorConsumer.INSTANCE);
            DisposableKt.addTo(disposable, compositeDisposable);
            disconnectDisposable = disposable;
        }
    }

    @Override
    public void start() {
        // Opens the last-state stream, the live state stream, the event bus listener and the
        // geo-info stream, in that order.
        observeConnectState();
        observeConnectedServer();
        listenToConnectionEvents();
        observeConnectionEvents();
    }

    @Override
    public void onStop() {
        MainView view = getView();
        if (view != null) {
            view.showDisconnected();
        }
    }

    @Override
    public void onSettingsChanged() {
        observeSettings();
    }

    @Override
    public void onReconnect() {
        connectToVpn();
    }

    /**
     * Called from afterChange whenever the state becomes CONNECTED. Each reported server is pushed
     * to the view; the previous subscription is cancelled first.
     */
    public final void observeConnectedServerChanges() {
        if (RxExtensionsKt.isRunning(connectedServerDisposable)) {
            connectedServerDisposable.dispose();
        }

        Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(vpnService.observeConnectedServer(), schedulerProvider)
                .subscribe(new ConnectedServerConsumer(this), ConnectedServerErrorConsumer.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
        connectedServerDisposable = disposable;
    }

    public final void observeConnectionEvents() {
        // Subscribed on each start with no stored handle, so only detach's clear cancels it.
        compositeDisposable.add(vpnService.getConnectionInfo()
                .subscribe(EmptyConsumer.INSTANCE, GeoInfoErrorConsumer.INSTANCE));
    }

    public final void listenToConnectionEvents() {
        // The bus takes one observer for good, so it is subscribed once for this presenter.
        if (RxExtensionsKt.isRunning(connectionEventDisposable)) {
            return;
        }
        // Subscribed on the io scheduler and delivered on the ui scheduler, where connectToVpn
        // touches the view; it is not added to the composite, so detach does not cancel it.
        connectionEventDisposable = connectionEventBus.observe()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ServerConnectedConsumer(this));
    }

    /**
     * Called after connect errors, on disconnect completion, on the DISCONNECTED state and on
     * settings changes; each call replaces the running request subscription, so this method leaves
     * only one SettingsConsumer active.
     */
    public final void observeSettings() {
        if (RxExtensionsKt.isRunning(settingsDisposable)) {
            settingsDisposable.dispose();
        }

        Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(settingsService.getConnectionRequest(), schedulerProvider)
                .subscribe(new SettingsConsumer(this), SettingsErrorConsumer.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
        settingsDisposable = disposable;
    }

    public final void observeConnectedServer() {
        // Watches live state and drops repeats; for example CONNECTING, CONNECTING, CONNECTED
        // reaches ConnectStateConsumer as CONNECTING, CONNECTED.
        Disposable disposable = vpnService.observeState().distinctUntilChanged()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new ConnectStateConsumer(this), ConnectStateErrorConsumer.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
    }

    public final void observeConnectState() {
        if (RxExtensionsKt.isRunning(connectionStateDisposable)) {
            connectionStateDisposable.dispose();
        }

        // Restarted by both start and onResume; the previous subscription is cancelled above so
        // each state is not written twice.
        Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(vpnService.observeLastState(), schedulerProvider)
                .subscribe(new StateConsumer(this), StateErrorConsumer.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
        connectionStateDisposable = disposable;
    }

    public final void connectToVpn() {
        // Only a DISCONNECTED state starts a connection; in CONNECTING, CONNECTED or UNKNOWN the
        // call is ignored without any view change.
        if (getConnectionState() == VpnState.DISCONNECTED) {
            if (RxExtensionsKt.isRunning(connectDisposable)) {
                connectDisposable.dispose();
            }
            // A pending disconnect is cancelled too, so its completion cannot re-read settings
            // after the new connect begins.
            if (RxExtensionsKt.isRunning(disconnectDisposable)) {
                disconnectDisposable.dispose();
            }

            MainView view = getView();
            if (view != null) {
                view.showConnecting();
            }

            Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(vpnService.connect(), schedulerProvider)
                    .subscribe(EmptyAction.INSTANCE, new ConnectErrorConsumer(this));
            DisposableKt.addTo(disposable, compositeDisposable);
            // Stored so that disconnect, logout or a later connect can cancel it.
            connectDisposable = disposable;
        }
    }
}
