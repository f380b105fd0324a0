/*
 * Draws the server list presenter's state and forwards input to it. onCreate injects the fragment,
 * and bindPresenter passes the injected VpnController to the presenter, which must be a
 * ServerListController. onViewCreated wires the list, search, tabs, refresh and back key.
 * showServerSections flattens the fastest, country and city rows into one adapter list according
 * to the chosen tab.
 */
package app.vpn.server.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.di.ComponentHolder;
import app.servers.row.BaseRowViewHolder;
import app.servers.row.CityRowItem;
import app.servers.row.CountryRowItem;
import app.servers.row.FastestRowItem;
import app.servers.row.ListType;
import app.servers.row.ListTypeState;
import app.servers.row.RowItem;
import app.servers.row.ServersAdapter;
import app.vpn.control.VpnController;
import app.vpn.home.BaseFragment;
import app.vpn.model.ServerLocation;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The servers tab of home: the fastest row, the countries (a country unfolds its cities) or the
 * cities, and a search over them. Picking a row goes back to the connection tab to connect.
 */
public final class ServerListFragment extends BaseFragment<ServerListPresenter> implements ServerListView, BaseRowViewHolder.OnRowClickListener {
    public VpnController vpnController;
    /**
     * Created in onViewCreated, so showServerSections must run only once the view exists.
     */
    public ServersAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before bindPresenter reads vpnController.
        ComponentHolder.INSTANCE.createActivityComponent((AppCompatActivity) requireActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_server_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ServersAdapter(this);
        RecyclerView list = view.findViewById(R.id.serverList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        SearchView search = view.findViewById(R.id.searchView);
        // Every change, including one back to an empty string, goes to SearchQueryConsumer.
        SearchQueryConsumer queries = new SearchQueryConsumer(this);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // False leaves submit to SearchView's default handling; filtering already happens
                // on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                queries.accept(query);
                return true;
            }
        });
        search.setOnCloseListener(new SearchCloseListener(this));
        view.findViewById(R.id.countriesTab).setOnClickListener(v -> getPresenter().showFavoriteServer(ListType.CountryList));
        view.findViewById(R.id.citiesTab).setOnClickListener(v -> getPresenter().showFavoriteServer(ListType.CityList));
        view.findViewById(R.id.refreshButton).setOnClickListener(v -> getPresenter().showLoading());
        // The root must be focusable and focused for BackKeyListener to receive keys.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new BackKeyListener(this));
        view.requestFocus();
    }

    @Override
    public void bindPresenter() {
        ((ServerListController) getPresenter()).vpnController = vpnController;
        getPresenter().attachView(this);
    }

    /** Back clears the search, then leaves for the connection tab. */
    public BackHandler getBackHandler() {
        return () -> {
            // The search is cleared before the tab switch, so the list is full on return.
            getPresenter().showEmpty();
            ((HomeActivity) requireActivity()).showConnected();
        };
    }

    @Override
    public void onRowClick(View view, int position, RowItem rowItem) {
        // The cities button toggles folding, and the row must be a country for the cast; any other
        // tap picks the row by its type.
        if (view.getId() == ViewIds.citiesButton) {
            getPresenter().showServerGroup((CountryRowItem) rowItem);
        } else if (rowItem instanceof FastestRowItem) {
            getPresenter().showAutoServer((FastestRowItem) rowItem);
        } else if (rowItem instanceof CityRowItem) {
            getPresenter().showCityServer((CityRowItem) rowItem);
        } else {
            getPresenter().showServerItem(rowItem);
        }
    }

    @Override
    public void showConnectionSettings(ServerLocation serverLocation) {
        // The location is ignored; the injected controller connects.
        vpnController.connect();
    }

    @Override
    public void showServerSections(ArrayList<RowItem> serverRows, ArrayList<RowItem> fastestRows, Map<String, ? extends List<CityRowItem>> cityRows,
                                   ListTypeState listTypeState, RowItem selectedRow, boolean highlightSelected) {
        // Fastest comes first. Example: DE (Berlin, Munich) unfolded and FR (Paris) folded give
        // Fastest, DE, Berlin, Munich, FR on the country tab, and Fastest, Berlin, Munich, Paris
        // on the city tab.
        List<RowItem> rows = new ArrayList<>(fastestRows);
        // Set before the loop, which reads it for every row.
        adapter.cityCountryRows = listTypeState.getListType() == ListType.CityList;
        for (RowItem row : serverRows) {
            if (!adapter.cityCountryRows) {
                rows.add(row);
            }
            List<CityRowItem> cities = cityRows.get(((CountryRowItem) row).getLocation().getCountryCode());
            // On the city tab, cities appear whatever the fold state.
            if (cities != null && (adapter.cityCountryRows || row.isExpanded())) {
                rows.addAll(cities);
            }
        }
        adapter.setItems(rows);
    }

    @Override
    public void showServerSelected(RowItem rowItem) {
        // The presenter ignores the list and redraws from its own state, then the connection tab
        // is shown.
        getPresenter().showServers(new ArrayList<>());
        ((HomeActivity) requireActivity()).showConnected();
    }

    @Override
    public void showServerTab(ListTypeState listTypeState) {
        View view = getView();
        // getView is null before the view exists or after it is destroyed, and the highlight is
        // then skipped.
        if (view != null) {
            view.findViewById(R.id.countriesTab).setSelected(listTypeState.getListType() == ListType.CountryList);
            view.findViewById(R.id.citiesTab).setSelected(listTypeState.getListType() == ListType.CityList);
        }
    }

    /**
     * It has a single method, so getBackHandler can return a lambda.
     */
    public interface BackHandler {
        void onBack();
    }
}
