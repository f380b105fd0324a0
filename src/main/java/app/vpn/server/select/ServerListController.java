/*
 * Presenter for the server list. It keeps all row state in memory and rebuilds that state from a
 * cached location list. Loading zips the stored connection request with the locations; setServers
 * groups locations by country code and applies the search query, and select marks the one row
 * whose id matches. Picks store the setting first, then reach the event bus and the callback
 * classes; every subscription sits in one CompositeDisposable that stop clears.
 */
package app.vpn.server.select;

import app.common.RxExtensionsKt;
import app.common.SchedulerProvider;
import app.connection.flow.ConnectionManager;
import app.events.Event;
import app.events.EventBus;
import app.servers.list.ServerListSource;
import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.ListType;
import app.servers.row.ListTypeState;
import app.servers.row.RowItem;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.control.VpnController;
import app.vpn.model.ServerLocation;
import app.vpn.model.VpnState;
import app.vpn.model.Tokens.AccessToken;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server list: a fastest row, a row per country (its cities folded under it) and, on the
 * city tab, a row per city. The row of the stored connection request is the selected one; picking
 * a row stores the new request and, unless the VPN is already connected there, posts a connection
 * event (the connection tab connects) and shows the row selected; picking the connected row again
 * opens its connection settings.
 */
public final class ServerListController implements ServerListPresenter {
    public final ServerListSource serversService;
    public final ConnectionManager settingsService;
    public final VpnConnectionService vpnService;
    public final EventBus<Event.ConnectionEvent> connectionEventBus;
    public final SchedulerProvider schedulerProvider;
    /**
     * stop clears it so no late callback reaches a detached view; clear, unlike dispose, leaves it
     * usable after the next start.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds only CountryRowItem instances, one per country code; connectServer, disconnectServer
     * and the fragment cast every entry.
     */
    public final ArrayList<RowItem> serverRows = new ArrayList<>();
    /**
     * Always exactly one FastestRowItem, added in the constructor, which toRowItem reads at index
     * 0.
     */
    public final ArrayList<RowItem> fastestRows = new ArrayList<>();
    /**
     * setServers adds an entry, possibly empty, for every country row, so looking up a listed
     * country's code never gives null.
     */
    public final Map<String, List<CityRowItem>> cityRows = new LinkedHashMap<>();
    public final ListTypeState listTypeState = new ListTypeState();
    /**
     * The full last-loaded list, so a change to the search can rebuild rows without a reload.
     */
    public List<ServerLocation> locations = Collections.emptyList();
    public String query;
    public VpnController vpnController;
    public ServerListView view;

    public ServerListController(ServerListSource serversService, ConnectionManager settingsService, VpnConnectionService vpnService,
                                EventBus<Event.ConnectionEvent> connectionEventBus, SchedulerProvider schedulerProvider) {
        this.serversService = serversService;
        this.settingsService = settingsService;
        this.vpnService = vpnService;
        this.connectionEventBus = connectionEventBus;
        this.schedulerProvider = schedulerProvider;
        // The fastest row is made once and survives every rebuild.
        fastestRows.add(new FastestRowItem(false, false));
    }

    /**
     * Static accessors through which the callback classes reach the presenter's state.
     */
    public static ArrayList<RowItem> getServerRows(ServerListController presenter) {
        return presenter.serverRows;
    }

    public static ArrayList<RowItem> getFastestRows(ServerListController presenter) {
        return presenter.fastestRows;
    }

    public static Map<String, List<CityRowItem>> getCityRows(ServerListController presenter) {
        return presenter.cityRows;
    }

    public static ListTypeState getListTypeState(ServerListController presenter) {
        return presenter.listTypeState;
    }

    public static VpnController getVpnController(ServerListController presenter) {
        return presenter.vpnController;
    }

    /**
     * The row that stands for the stored connection request, marked selected. Rows are known by
     * their id, which comes from their location, so the row is made here and matches its twin in
     * the list whenever the list is (re)built.
     */
    public static RowItem toRowItem(ServerListController presenter, AccessToken request) {
        ServerLocation location = request.getLocation();
        RowItem selected;
        // A missing location and fastest mode both map to the shared fastest row. Example: a
        // fastest-mode request that still carries a Paris location selects the fastest row.
        if (location == null || request.getMode() == AccessToken.ConnectionType.FASTEST_SERVER) {
            selected = presenter.fastestRows.get(0);
        } else if (location.getCity() != null) {
            // A fresh row, not the listed one; select finds its twin by id.
            selected = new CityRowItem(true, false, location);
        } else {
            selected = new CountryRowItem(true, false, 0, location);
        }
        presenter.select(selected);
        return selected;
    }

    /** Rebuilds the rows from the server locations, filtered by the search query. */
    public static void setServers(ServerListController presenter, RowItem selected, List<ServerLocation> locations) {
        // Cached before filtering, so a later query filters the full list again.
        presenter.locations = locations;
        // Rows are rebuilt as new objects, so flags set on the old ones do not carry over; the
        // select at the end restores the selection.
        presenter.serverRows.clear();
        presenter.cityRows.clear();
        Map<String, CountryRowItem> countries = new LinkedHashMap<>();
        for (ServerLocation location : locations) {
            // Case-insensitive prefix match: a location is kept when its country or its city
            // starts with the query. Example: "ber" keeps Germany/Berlin through the city, and
            // "ger" keeps it through the country.
            if (presenter.query != null && !kotlin.text.StringsKt.startsWith(location.getCountry(), presenter.query, true)
                    && (location.getCity() == null || !kotlin.text.StringsKt.startsWith(location.getCity(), presenter.query, true))) {
                continue;
            }
            // Several locations of one country share one row; the LinkedHashMap keeps first-seen
            // order.
            CountryRowItem country = countries.get(location.getCountryCode());
            if (country == null) {
                country = new CountryRowItem(false, false, 0, new ServerLocation(null, location.getCountry(), location.getCountryCode()));
                countries.put(location.getCountryCode(), country);
                presenter.serverRows.add(country);
                presenter.cityRows.put(location.getCountryCode(), new ArrayList<>());
            }
            // A city-less location adds no city. Example: (DE, Berlin), (DE, Munich) and (DE,
            // none) give one DE row with city count 2.
            if (location.getCity() != null) {
                presenter.cityRows.get(location.getCountryCode()).add(new CityRowItem(false, false, location));
                country.setCityCount(country.getCityCount() + 1);
            }
        }
        // Rows are reordered only while searching; otherwise the source order stands.
        if (presenter.query != null) {
            Collections.sort((List) presenter.serverRows, new ServerHostComparator(presenter.query));
            for (List<CityRowItem> cities : presenter.cityRows.values()) {
                Collections.sort(cities, new ServerNameComparator(presenter.query));
            }
        }
        // Runs after the rebuild because select marks only the rows that exist now; null clears
        // every mark.
        presenter.select(selected);
    }

    /** Unfolds the cities of a country. */
    public static void connectServer(ServerListController presenter, String countryCode) {
        // The cast holds because setServers adds only country rows. Only the flag changes, and an
        // unknown code changes nothing.
        for (RowItem row : presenter.serverRows) {
            if (((CountryRowItem) row).getLocation().getCountryCode().equals(countryCode)) {
                row.setExpanded(true);
            }
        }
    }

    /** Folds the cities of a country, or of every country when no code is given. */
    public static void disconnectServer(ServerListController presenter, String countryCode) {
        for (RowItem row : presenter.serverRows) {
            // A null code folds every country.
            if (countryCode == null || ((CountryRowItem) row).getLocation().getCountryCode().equals(countryCode)) {
                row.setExpanded(false);
            }
        }
    }

    /** Marks the row the VPN is connected through, or clears the mark when it is not. */
    public static void updateVpnConnected(ServerListController presenter, RowItem row, boolean connected) {
        // When disconnected, null clears every mark, but the view still gets the row, with the
        // flag false.
        presenter.select(connected ? row : null);
        ServerListView view = presenter.getView();
        if (view != null) {
            view.showServerSections(presenter.serverRows, presenter.fastestRows, presenter.cityRows, presenter.listTypeState, row, connected);
        }
    }

    public final void select(RowItem selected) {
        // Matching is by id, not identity, so a row built apart from the list, as in toRowItem,
        // still marks its twin.
        List<RowItem> all = new ArrayList<>(fastestRows);
        all.addAll(serverRows);
        for (List<CityRowItem> cities : cityRows.values()) {
            all.addAll(cities);
        }
        for (RowItem row : all) {
            row.setSelected(selected != null && row.getId() == selected.getId());
        }
    }

    @Override
    public ServerListView getView() {
        return view;
    }

    @Override
    public void setView(ServerListView view) {
        this.view = view;
    }

    @Override
    public void attachView(ServerListView view) {
        ServerListPresenterImpls.attachView(this, view);
    }

    @Override
    public void start() {
        ServerListPresenterImpls.start(this);
        ServerListView view = getView();
        if (view != null) {
            view.showServerTab(listTypeState);
        }
        showLoading();
    }

    @Override
    public void stop() {
        disposables.clear();
        ServerListPresenterImpls.stop(this);
    }

    @Override
    public void showLoading() {
        // zipPair waits for both the mapped request and the locations. A location source that ends
        // empty gives an empty list, not a failure.
        Single<RowItem> rows = RxExtensionsKt.zipPair(settingsService.getConnectionRequest().flatMap(new ConnectionSettingsMapper(this)),
                serversService.serverLocations().toSingle(Collections.<ServerLocation>emptyList()))
                .flatMap(new ServerPairMapper(this));
        disposables.add(RxExtensionsKt.applyDefaultSchedulers(rows, schedulerProvider)
                .subscribe(new ServerListUpdateConsumer(this), ServerListUpdateErrorLogger.INSTANCE));
    }

    @Override
    public void hideLoading() {
        // Re-reads only the stored request, not the locations, for use after a rebuild from the
        // cache.
        disposables.add(RxExtensionsKt.applyDefaultSchedulers(settingsService.getConnectionRequest(), schedulerProvider)
                .subscribe(new SettingsRefreshConsumer(this), SettingsRefreshErrorLogger.INSTANCE));
    }

    @Override
    public void showServers(List<? extends RowItem> list) {
        ServerListView view = getView();
        if (view != null) {
            view.showServerSections(serverRows, fastestRows, cityRows, listTypeState, null, false);
        }
    }

    @Override
    public void showEmpty() {
        // Clearing the query first makes the rebuild show every cached location; the rebuild
        // selects nothing, and hideLoading then re-reads the request.
        query = null;
        setServers(this, null, locations);
        hideLoading();
    }

    @Override
    public void showSearchQuery(String query) {
        // Example: typing "fr" and deleting it gives "", which becomes null and restores the full
        // list.
        this.query = query == null || query.isEmpty() ? null : query;
        setServers(this, null, locations);
        hideLoading();
    }

    @Override
    public void showFavoriteServer(ListType listType) {
        // Rows are not rebuilt, because the fragment decides per tab whether country rows appear.
        listTypeState.setListType(listType);
        ServerListView view = getView();
        if (view != null) {
            view.showServerTab(listTypeState);
        }
        showServers(serverRows);
    }

    @Override
    public void showServerGroup(CountryRowItem country) {
        String countryCode = country.getLocation().getCountryCode();
        // The fold-or-unfold choice is fixed from the current flag, and defer runs it at
        // subscription. No scheduler is applied, so it runs on the calling thread.
        Completable toggle = Completable.defer(country.isExpanded() ? new ServerDisconnectCallable(this, countryCode) : new ServerConnectCallable(this, countryCode));
        disposables.add(toggle.subscribe(new RefreshServerListRunnable(this), RefreshServerListErrorLogger.INSTANCE));
    }

    @Override
    public void showAutoServer(FastestRowItem fastest) {
        select(fastest);
        // The event is posted only after the fastest setting is stored. Unlike showServerItem, the
        // current connection is not checked.
        Completable stored = settingsService.connectToFastestServer().doOnComplete(() -> connectionEventBus.post(Event.ConnectionEvent.instance));
        disposables.add(RxExtensionsKt.applyDefaultSchedulers(stored, schedulerProvider)
                .subscribe(new ShowServerRunnable(this, fastest), ShowServerErrorLogger.INSTANCE));
    }

    @Override
    public void showCityServer(CityRowItem city) {
        showServerItem(city);
    }

    /** Stores the row as the connection request, then connects unless already connected there. */
    @Override
    public void showServerItem(RowItem row) {
        if (row instanceof FastestRowItem) {
            showAutoServer((FastestRowItem) row);
            return;
        }
        // The cast assumes any row that is neither fastest nor country is a city row.
        ServerLocation location = row instanceof CountryRowItem ? ((CountryRowItem) row).getLocation() : ((CityRowItem) row).getLocation();
        select(row);
        // The location is stored, then the last state is read. When connected,
        // ConnectedServerMatcher's answer for this row decides; otherwise the answer is TRUE. The
        // event is posted only on TRUE, and the consumer gets the Boolean either way.
        Single<Boolean> shouldConnect = settingsService.connectToLocation(location)
                .andThen(vpnService.observeLastState())
                .flatMap(state -> state == VpnState.CONNECTED ? vpnService.observeConnectedServer().flatMap(new ConnectedServerMatcher(row)) : Single.just(Boolean.TRUE))
                .doOnSuccess(connect -> {
                    if (Boolean.TRUE.equals(connect)) {
                        connectionEventBus.post(Event.ConnectionEvent.instance);
                    }
                });
        disposables.add(RxExtensionsKt.applyDefaultSchedulers(shouldConnect, schedulerProvider)
                .subscribe(new ConnectRequestConsumer(this, row), ConnectRequestErrorLogger.INSTANCE));
    }
}
