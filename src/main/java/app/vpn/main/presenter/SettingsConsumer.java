/*
 * Shows the target from a connection request: a server list, a full location or just a country,
 * chosen from the request's mode and its location or server. After any mode, including unlisted
 * ones, it switches the view to loading.
 */
package app.vpn.main.presenter;

import app.vpn.model.Tokens;
import app.vpn.model.Server;
import app.vpn.model.ServerLocation;
import io.reactivex.functions.Consumer;

public final class SettingsConsumer implements Consumer<Tokens.AccessToken> {
    public final MainPresenterImpl presenter;

    public SettingsConsumer(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Tokens.AccessToken it) {
        // A null mode makes the switch throw a NullPointerException before any view call.
        Tokens.AccessToken.ConnectionType target = it.getMode();
        switch (target) {
            case FASTEST_SERVER: {
                MainView view = presenter.getView();
                if (view != null) {
                    view.showServerList();
                }
                break;
            }

            case FASTEST_IN_LOCATION: {
                // A location with a city is shown in full. Otherwise only the country is shown; a
                // missing location falls back to the server list.
                ServerLocation location = it.getLocation();
                if (location == null) {
                    MainView view = presenter.getView();
                    if (view != null) {
                        view.showServerList();
                    }
                } else if (location.getCity() == null) {
                    MainView view = presenter.getView();
                    if (view != null) {
                        // For example, a location with a country and a null city lands here, and
                        // only the country string reaches the view.
                        view.showCountry(it.getLocation().getCountry());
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
                Server server = it.getServer();
                // A null server, or a server without a location, gives null here, and the check
                // below treats that like a missing city.
                ServerLocation location = server != null ? server.getLocation() : null;
                // So a server whose location has no city shows the server list, not the country as
                // in the mode above.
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

            default:
                break;
        }

        // Runs after every branch, so each request ends with the view in its loading state.
        MainView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }
}
