/*
 * Holds the general connection settings shown on a settings screen, sends edits to the
 * ConnectionManager and applies the settings it returns. Each setter changes the current
 * ConnectionInfo in place and then calls updateGeneralConnectionSettings, which sends the settings
 * and reads them back. The result goes through saveSettings into the observable delegate, whose
 * afterChange redraws the ports and settings on the view. start fills the option lists and fetches
 * settings once, unless a fetch or update is already running. Both request disposables are also
 * added to compositeDisposable, which onDestroy clears.
 */
package settings.generalconnection;

import app.common.RxExtensionsKt;
import app.common.SchedulerProvider;
import app.connection.flow.ConnectionManager;
import app.vpn.model.Port;
import app.vpn.model.Tokens.ConnectionInfo;
import app.vpn.model.VpnProtocol;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class GeneralConnectionPresenter implements GeneralConnectionPresenterContract {

    // Property reference through which the delegated "current" settings are read and written
    public static final KProperty[] PROPERTIES;

    /**
     * Settings source and sink: updateSettings is chained with andThen before getSettings, and
     * getSettings yields a Single of ConnectionInfo.
     */
    public final ConnectionManager settingsService;

    /**
     * Tracks the latest update request; a running one is disposed before the next update starts
     * and also makes a fetch return without starting.
     */
    public Disposable settingsDisposable;

    public final SchedulerProvider schedulerProvider;

    /**
     * Tracks the fetch started by fetchGeneralConnectionSettings; while it runs, later fetches
     * return without starting.
     */
    public Disposable connectDisposable;

    /**
     * Collects every request so that onDestroy can cancel all of them with one clear.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * May be null, so every view call in this class and its callbacks checks it first.
     */
    public GeneralConnectionView view;

    /**
     * Observable holder of the current ConnectionInfo; each write through saveSettings redraws the
     * view.
     */
    public final ReadWriteProperty settingsDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl currentProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeneralConnectionPresenter.class), "current",
                "getCurrent()Lcom/velvivia/consumervpn/domain/model/Settings$GeneralConnection;");
        Reflection.property1(currentProperty);
        properties[0] = currentProperty;
        PROPERTIES = properties;
    }

    public GeneralConnectionPresenter(
        ConnectionManager settingsService,
        SchedulerProvider schedulerProvider
    ) {
        this.settingsService = settingsService;
        this.schedulerProvider = schedulerProvider;
        // Both start as already-disposed disposables, so the fields are never null before the
        // first request.
        connectDisposable = Disposables.disposed();
        settingsDisposable = Disposables.disposed();
        compositeDisposable = new CompositeDisposable();
        ConnectionInfo initialSettings = new ConnectionInfo();
        // The same fresh object serves as the stored and the initial value; setting it in the
        // constructor does not fire afterChange, so the view is not drawn until a later write.
        settingsDelegate = new SettingsObservableProperty(initialSettings, initialSettings, this);
    }

    @Override
    public void refreshServers() {
        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            settingsView.showSaveError();
        }

    }

    @Override
    public void attachView(GeneralConnectionView pView) {
        PresenterDefaults.onAttachView(this, pView);
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        // The in-place edit does not fire afterChange; the view is redrawn only once the read-back
        // settings are saved.
        getCurrent().setAutoConnect(autoConnect);
        updateGeneralConnectionSettings();
    }

    @Override
    public void detachView() {
        PresenterDefaults.onDetach(this);
    }

    @Override
    public void setPort(Port port) {
        getCurrent().setPort(port);
        updateGeneralConnectionSettings();
    }

    @Override
    public void setView(GeneralConnectionView pView) {
        view = pView;
    }

    @Override
    public GeneralConnectionView getView() {
        return view;
    }

    @Override
    public void setNotifications(boolean notifications) {
        getCurrent().setNotifications(notifications);
        updateGeneralConnectionSettings();
    }

    @Override
    public void setProtocol(VpnProtocol protocol) {
        getCurrent().setProtocol(protocol);
        updateGeneralConnectionSettings();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        PresenterDefaults.onDestroy(this);
    }

    @Override
    public void setLaunchAtStartup(boolean launchAtStartup) {
        getCurrent().setLaunchAtStartup(launchAtStartup);
        updateGeneralConnectionSettings();
    }

    @Override
    public void refreshProtocols() {
        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            settingsView.showSettingsSaved();
        }
    }

    @Override
    public void refreshPorts() {
        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            settingsView.showConnectionError();
        }

    }

    @Override
    public void showError() {
        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            settingsView.showConnectionError();
        }

    }

    @Override
    public void start() {

        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            // Each list is built from all enum constants, so the view shows every status and
            // protocol in declaration order.
            settingsView.showStartupOptions(ArraysKt.toList(ConnectionInfo.ConnectionStatus.values()));
        }
        settingsView = getView();
        if (settingsView != null) {
            settingsView.showProtocols(ArraysKt.toList(VpnProtocol.values()));
        }
        settingsView = getView();
        if (settingsView != null) {
            // Ports come from the current settings object, which is the empty initial one until a
            // fetch or update has saved a result.
            settingsView.showPorts(getCurrent().getAvailablePorts());
        }
        settingsView = getView();
        if (settingsView != null) {
            settingsView.setConnectEnabled(RxExtensionsKt.isRunning(connectDisposable) || RxExtensionsKt.isRunning(settingsDisposable));
        }

        // The enable action runs when the fetch subscribes, and the disable action runs after it
        // ends, whether it succeeds or fails.
        fetchGeneralConnectionSettings(new EnableConnectFlagAction(this), new DisableConnectFlagAction(this));
    }

    @Override
    public void hideLoading() {
        GeneralConnectionView settingsView = getView();
        if (settingsView != null) {
            settingsView.setConnectEnabled(false);
        }

    }

    @Override
    public void setStartupConnectOption(ConnectionInfo.ConnectionStatus startupConnectOption) {
        getCurrent().setStatus(startupConnectOption);

        // Only FASTEST_IN_LOCATION also asks the view for a server picker; the status is saved for
        // every option.
        if (startupConnectOption == ConnectionInfo.ConnectionStatus.FASTEST_IN_LOCATION) {
            GeneralConnectionView settingsView = getView();
            if (settingsView != null) {
                settingsView.showServerPicker();
            }
        }
        updateGeneralConnectionSettings();
    }

    public final ConnectionInfo getCurrent() {
        // Returns the live object held by the delegate, so setters called on it change the stored
        // settings directly.
        return (ConnectionInfo) settingsDelegate.getValue(this, PROPERTIES[0]);
    }

    public final void saveSettings(ConnectionInfo newSettings) {
        // Writing through the delegate calls afterChange, which shows the new object's ports and
        // settings on the view.
        settingsDelegate.setValue(this, PROPERTIES[0], newSettings);
    }

    // Saves the current settings without start or completion callbacks
    public final void updateGeneralConnectionSettings() {
        updateGeneralConnectionSettings(NoOpAction1.INSTANCE, NoOpAction2.INSTANCE);
    }

    public final void updateGeneralConnectionSettings(Function0<Unit> onStart, Function0<Unit> onComplete) {
        // Disposing the running update drops its pending result, so only the response to the
        // latest edit is applied.
        if (RxExtensionsKt.isRunning(settingsDisposable)) {
            settingsDisposable.dispose();
        }

        // The update must complete before andThen subscribes to getSettings, so the value applied
        // is the settings as read back from the service, not the local edit.
        Single<ConnectionInfo> updateAndFetch = settingsService.updateSettings(getCurrent())
            .andThen(settingsService.getSettings());
        // onStart runs on subscription and onComplete after success or error; errors are only
        // logged, and success goes through saveSettings.
        Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(updateAndFetch, schedulerProvider)
            .doOnSubscribe(new SubscribeCallbackConsumer(onStart))
            .doAfterTerminate(new CompleteCallbackAction(onComplete))
            .subscribe(new GeneralSettingsApplier(this), UpdateSettingsErrorLogger.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
        // Stored after subscribing so the next call can tell whether this update is still running.
        settingsDisposable = disposable;
    }

    public final void fetchGeneralConnectionSettings(Function0<Unit> onStart, Function0<Unit> onComplete) {

        // Returns without fetching while a fetch or an update is running, so a fetch result never
        // competes with an update's result.
        if (RxExtensionsKt.isRunning(connectDisposable) || RxExtensionsKt.isRunning(settingsDisposable))  return;

        Disposable disposable = RxExtensionsKt.applyDefaultSchedulers(settingsService.getSettings(), schedulerProvider)
                                .doOnSubscribe(new SubscribeCallbackConsumerAlt(onStart))
                                .doAfterTerminate(new CompleteCallbackActionAlt(onComplete))
                                .subscribe(new GeneralSettingsApplierAlt(this), GetSettingsErrorLogger.INSTANCE);
        DisposableKt.addTo(disposable, compositeDisposable);
        // Kept so start and later fetches can see that this fetch is still running.
        connectDisposable = disposable;
    }

}
