/*
 * Shows the VPN connection state on the home screen and turns taps into presenter and controller
 * calls. onCreate injects the fragment through an activity component and onCreateView inflates the
 * layout. onViewCreated wires the click subscriptions into one CompositeDisposable, which
 * onDestroyView clears. The presenter drives the screen through the MainView methods, which all go
 * through showState, showTarget and a small cache that maps ids to views.
 */
package app.features.home.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.di.ComponentHolder;
import app.vpn.control.VpnController;
import app.vpn.home.BaseFragment;
import app.vpn.main.presenter.ConnectedConsumer;
import app.vpn.main.presenter.DisconnectedConsumer;
import app.vpn.main.presenter.ErrorConsumer;
import app.vpn.main.presenter.MainPresenter;
import app.vpn.main.presenter.MainView;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;

import com.filehorse.vpn.R;
import com.jakewharton.rxbinding3.view.RxView;
import com.velvivia.consumervpn.presentation.features.widget.ConnectionStateView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * The connection tab of home: the connect button, the state and the server it connects to, and
 * the way to settings, About and log out.
 */
public final class MainFragment extends BaseFragment<MainPresenter> implements MainView {
    /**
     * Filled by injection in onCreate; the about button and the showSettings and showLoginScreen
     * callbacks call it.
     */
    public VpnController vpnController;
    /**
     * Collects the Rx click subscriptions of the current view so onDestroyView can drop them
     * together.
     */
    public final CompositeDisposable clicks = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view callback, so vpnController is set when
        // clicks arrive. The host must be an AppCompatActivity, or the cast throws
        // ClassCastException.
        ComponentHolder.INSTANCE.createActivityComponent((AppCompatActivity) requireActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ConnectionStateView connectButton = (ConnectionStateView) _$_findCachedViewById(R.id.connectButton);
        ConnectedConsumer connect = new ConnectedConsumer(this);
        DisconnectedConsumer disconnect = new DisconnectedConsumer(this);
        // The button's own state picks the action: DISCONNECTED sends the tap to
        // ConnectedConsumer, and any other state, CONNECTING included, sends it to
        // DisconnectedConsumer. Both consumers are built once per view and keep a reference to
        // this fragment.
        clicks.add(RxView.clicks(connectButton).subscribe(unit -> {
            if (connectButton.getState() == ConnectionStateView.State.DISCONNECTED) {
                connect.accept(unit);
            } else {
                disconnect.accept(unit);
            }
        }));
        // ErrorConsumer handles taps on the status line. It is subscribed like the connect button,
        // so clearing clicks removes it too.
        clicks.add(RxView.clicks(_$_findCachedViewById(R.id.statusText)).subscribe(new ErrorConsumer(this)));
        _$_findCachedViewById(R.id.settingsButton).setOnClickListener(v -> getPresenter().onConnectClicked());
        _$_findCachedViewById(R.id.logoutButton).setOnClickListener(v -> getPresenter().onLogoutClicked());
        _$_findCachedViewById(R.id.aboutButton).setOnClickListener(v -> vpnController.pause());
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add new ones. After dispose(), every later add() would be disposed at once.
        clicks.clear();
        super.onDestroyView();
    }

    /**
     * Returns the view for an id, looking it up under getView() only when no non-null entry is
     * cached. Before the root exists it returns null and caches nothing. A missing id caches null,
     * which the next call looks up again.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void bindPresenter() {
        getPresenter().attach(this);
    }

    /**
     * status is a string resource id, resolved by TextView.setText(int); an id that is not a
     * string resource throws Resources.NotFoundException.
     */
    public void showState(ConnectionStateView.State state, int status) {
        ((ConnectionStateView) _$_findCachedViewById(R.id.connectButton)).setState(state);
        ((TextView) _$_findCachedViewById(R.id.statusText)).setText(status);
    }

    public void showTarget(CharSequence target) {
        ((TextView) _$_findCachedViewById(R.id.serverText)).setText(target);
    }

    @Override
    public void showLoading() {
        // Loading uses the disconnected look and text, so a tap during loading is routed to
        // ConnectedConsumer.
        showState(ConnectionStateView.State.DISCONNECTED, R.string.connection_status_disconnected);
    }

    @Override
    public void showConnecting() {
        showState(ConnectionStateView.State.CONNECTING, R.string.connection_status_connecting);
    }

    @Override
    public void showDisconnected() {
        showState(ConnectionStateView.State.DISCONNECTED, R.string.connection_status_disconnected);
    }

    @Override
    public void showError() {
        showState(ConnectionStateView.State.DISCONNECTED, R.string.connection_status_error);
    }

    @Override
    public void showErrorMessage(String message) {
        // The resource text is set first and then replaced by message, so here showState only
        // matters for the button state.
        showState(ConnectionStateView.State.DISCONNECTED, R.string.connection_status_error);
        ((TextView) _$_findCachedViewById(R.id.statusText)).setText(message);
    }

    @Override
    public void showConnected() {
        showState(ConnectionStateView.State.CONNECTED, R.string.connection_status_connected);
    }

    @Override
    public void showServerList() {
        showTarget(getString(R.string.row_server_fastest));
    }

    @Override
    public void showSettings() {
        vpnController.connect();
    }

    @Override
    public void showNoNetwork() {
        showState(ConnectionStateView.State.DISCONNECTED, R.string.connection_status_no_network);
    }

    @Override
    public void showLoginScreen() {
        vpnController.reconnect();
    }

    @Override
    public void showConnectedServer() {
        showConnected();
    }

    @Override
    public void showServer(Server server) {
        // Marks the screen connected, then fills the server line from the server's location.
        showConnected();
        showLocation(server.getLocation());
    }

    @Override
    public void showLocation(ServerLocation location) {
        // Example: city Paris and country France give "Paris, France", while a null city gives
        // just the country. An empty city is not null, so it yields ", France".
        showTarget(location.getCity() != null ? location.getCity() + ", " + location.getCountry() : location.getCountry());
    }

    @Override
    public void showCountry(String country) {
        showTarget(country);
    }
}
