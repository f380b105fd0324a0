package app.vpn.main.presenter;

import app.vpn.model.ConnectionSettings;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;
import io.reactivex.functions.Consumer;

/**
 * Shows the saved connection target, then always ends with showLoading, whatever the target.
 */
public final class SettingsConsumer implements Consumer<ConnectionSettings.ConnectionRequest> {
    public final MainPresenterImpl presenter;

    public SettingsConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ConnectionSettings.ConnectionRequest it) {
        ConnectionSettings.ConnectionRequest.ConnectionTarget target = it.getConnectionTarget();
        switch (target) {
            case FASTEST_SERVER: {
                MainView view = presenter.getView();
                if (view != null) {
                    view.showServerList();
                }
                break;
            }

            case FASTEST_IN_LOCATION: {
                // A location with a city is shown in full. Otherwise only the country is shown.
                ServerLocation location = it.getServerLocation();
                if ((location != null ? location.getCity() : null) == null) {
                    MainView view = presenter.getView();
                    if (view != null) {
                        view.showCountry(it.getServerLocation().getCountry());
                    }
                } else {
                    MainView view = presenter.getView();
                    if (view != null) {
                        view.showLocation(location);
                    }
                }
                break;
            }

            case WITH_SERVER: {
                // Shows the server's location when it has a city. A missing server, location or
                // city falls back to the server list.
                Server server = it.getConnectedServer();
                ServerLocation location = server != null ? server.getLocation() : null;
                if ((location != null ? location.getCity() : null) == null) {
                    MainView view = presenter.getView();
                    if (view != null) {
                        view.showServerList();
                    }
                } else {
                    MainView view = presenter.getView();
                    if (view != null) {
                        view.showLocation(location);
                    }
                }
                break;
            }

            // Other targets skip straight to showLoading.
            default:
                break;
        }

        // Runs for every target, after the target-specific view call.
        MainView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
