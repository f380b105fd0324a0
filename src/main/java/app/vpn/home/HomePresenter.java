/*
 * Drives the home screen. On start it triggers authorization and the fastest-server lookup and
 * checks the account unless a check is pending; on demand it reruns the check after saving the
 * stored credentials. Results come back through small consumer classes that use the static
 * accessors and retryConnectOnStartup, which starts an automatic connect when the settings carry a
 * status. Subscriptions go into one CompositeDisposable that detach clears, while
 * connectDisposable and startupDisposable keep the latest check and the latest startup connect so
 * that overlapping calls are skipped.
 */
package app.vpn.home;

import app.auth.provider.CredentialsProvider;
import app.auth.usecase.AuthFlow;
import app.servers.list.ServerListSource;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.common.FirstRunStore;
import app.common.RxExtensionsKt;
import app.common.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter implements HomeContract {
    /**
     * Holds every subscription made here. Clearing it in detach disposes the tracked check and
     * startup subscriptions too, so later calls can start them again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EventBus<Event.ConnectionEvent> connectionEventBus;
    /**
     * Latest account-check subscription. It starts as an already-disposed Disposable so the first
     * checkAccountExpiry and start calls proceed.
     */
    public Disposable connectDisposable;
    public final SchedulerProvider schedulerProvider;
    public final ServerListSource serversService;
    public final FirstRunStore startupStatus;
    /**
     * Latest startup-connect subscription. It also starts disposed, so the first connectOnStartup
     * builds its chain.
     */
    public Disposable startupDisposable;
    public final ConnectionManager settingsService;
    public final CredentialsProvider userAuthenticationService;
    public final AuthFlow userAuthorizationService;
    public HomeView view;

    public HomePresenter(CredentialsProvider userAuthenticationService, AuthFlow userAuthorizationService, ServerListSource serversService, SchedulerProvider schedulerProvider, ConnectionManager settingsService, EventBus<Event.ConnectionEvent> connectionEventBus, FirstRunStore startupStatus) {
        Intrinsics.checkParameterIsNotNull(userAuthenticationService, "userAuthenticationService");
        Intrinsics.checkParameterIsNotNull(userAuthorizationService, "userAuthorizationService");
        Intrinsics.checkParameterIsNotNull(serversService, "serversService");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(settingsService, "settingsService");
        Intrinsics.checkParameterIsNotNull(connectionEventBus, "connectionEventBus");
        Intrinsics.checkParameterIsNotNull(startupStatus, "startupStatus");
        this.userAuthenticationService = userAuthenticationService;
        this.userAuthorizationService = userAuthorizationService;
        this.serversService = serversService;
        this.schedulerProvider = schedulerProvider;
        this.settingsService = settingsService;
        this.connectionEventBus = connectionEventBus;
        this.startupStatus = startupStatus;
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.connectDisposable = disposed;
        disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.startupDisposable = disposed;
    }

    @Override
    public HomeView getView() {
        return this.view;
    }

    @Override
    public void setView(HomeView homeView) {
        this.view = homeView;
    }

    /**
     * The static accessors and retryConnectOnStartup give the consumer and mapper classes access
     * to the presenter's collaborators and to the startup connect.
     */
    public static final EventBus<Event.ConnectionEvent> getConnectionEventBus(HomePresenter presenter) {
        return presenter.connectionEventBus;
    }

    public static final ConnectionManager getSettingsService(HomePresenter presenter) {
        return presenter.settingsService;
    }

    public static final FirstRunStore getStartupStatus(HomePresenter presenter) {
        return presenter.startupStatus;
    }

    public static final CredentialsProvider getUserAuthenticationService(HomePresenter presenter) {
        return presenter.userAuthenticationService;
    }

    public static final void retryConnectOnStartup(HomePresenter presenter) {
        presenter.connectOnStartup();
    }

    public final void connectOnStartup() {
        // The first-run store is reset on every call, even when a startup connect is already
        // running and nothing new is subscribed.
        this.startupStatus.reset();
        // Skips building a second chain while isRunning reports the previous startup subscription
        // as active.
        if (!RxExtensionsKt.isRunning(this.startupDisposable)) {
            // In this chain the settings map to true unless the status is NONE, and only true
            // passes the filter. Connect then runs and a ConnectionEvent is posted; errors are
            // only logged.
            Completable connectCompletable = this.settingsService.getSettings().map(ConnectedStatusFilter.INSTANCE).filter(AutoConnectFilter.INSTANCE).flatMapCompletable(new ConnectOnStartupMapper(this));
            Intrinsics.checkExpressionValueIsNotNull(connectCompletable, "settingsService.getGener\u2026      }\n                }");
            Disposable it = RxExtensionsKt.applyDefaultSchedulers(connectCompletable, this.schedulerProvider).subscribe(NoOpAction.INSTANCE, StartupErrorLogger.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(it, "settingsService.getGener\u2026 with startup connect\") }");
            DisposableKt.addTo(it, this.disposables);
            this.startupDisposable = it;
        }
    }

    @Override
    public void checkAccountExpiry() {
        // A new check starts only after the previous one has terminated or been cleared, so
        // repeated calls while it runs are ignored.
        if (this.connectDisposable.isDisposed()) {
            HomeView homeView = getView();
            if (homeView != null) {
                homeView.setLoading(true);
            }
            // Stored credentials are read and saved first, and only then does isAuthenticated run.
            // An error at any step goes to ConnectErrorConsumer, which also clears loading and
            // shows the disconnected state.
            Single<Boolean> accountExpired = this.userAuthenticationService.getCredentials().flatMapCompletable(new CredentialsMapper(this)).andThen(this.userAuthorizationService.isAuthenticated());
            Intrinsics.checkExpressionValueIsNotNull(accountExpired, "userAuthenticationServic\u2026rvice.isAccountExpired())");
            Consumer onSuccess = new AccountExpiryConsumer(this);
            Consumer onError = new ConnectErrorConsumer(this);
            Disposable it = RxExtensionsKt.applyDefaultSchedulers(accountExpired, this.schedulerProvider).subscribe(onSuccess, onError);
            // The subscription is added to the composite as well as kept in the field, so detach
            // cancels a pending check and leaves the field disposed.
            this.disposables.add(it);
            Intrinsics.checkExpressionValueIsNotNull(it, "userAuthenticationServic\u2026le)\n                    }");
            this.connectDisposable = it;
        }
    }

    @Override
    public void onConnected() {
        HomeView homeView = getView();
        if (homeView != null) {
            homeView.showConnected();
        }
    }

    @Override
    public void showServerList() {
        HomeView homeView = getView();
        if (homeView != null) {
            homeView.showServers();
        }
    }

    @Override
    public void detach() {
        // Disposes every tracked subscription, including the account check and the startup
        // connect, so start or checkAccountExpiry can run them again after the view is reattached.
        this.disposables.clear();
        HomeContractDefaults.detach(this);
    }

    @Override
    public void attachView(HomeView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        HomeContractDefaults.attachView(this, view);
    }

    @Override
    public void destroy() {
        HomeContractDefaults.destroy(this);
    }

    @Override
    public void start() {
        // Both calls are fire-and-forget: completion is ignored and errors are only logged.
        this.disposables.add(RxExtensionsKt.applyDefaultSchedulers(this.userAuthorizationService.authorize(), this.schedulerProvider).subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE));
        this.disposables.add(RxExtensionsKt.applyDefaultSchedulers(this.serversService.fastestServerConnection(), this.schedulerProvider).subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE));
        // Checks the status only when no account check is active. A true result shows the
        // disconnected state, and false may start the startup connect.
        if (this.connectDisposable.isDisposed()) {
            this.disposables.add(RxExtensionsKt.applyDefaultSchedulers(this.userAuthorizationService.isAuthenticated(), this.schedulerProvider).subscribe(new AccountStatusConsumer(this), ErrorLogger.INSTANCE));
        }
        // When isRunning reports the account check as active, the loading indicator is shown
        // again; AccountExpiryConsumer or ConnectErrorConsumer clears it when the check ends.
        if (RxExtensionsKt.isRunning(this.connectDisposable)) {
            HomeView homeView = getView();
            if (homeView != null) {
                homeView.setLoading(true);
            }
        }
    }
}
