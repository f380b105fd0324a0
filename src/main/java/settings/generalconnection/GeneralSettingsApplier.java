/*
 * The success consumer for the update request. It passes the settings read back from the service
 * to saveSettings, which stores them and redraws the view.
 */
package settings.generalconnection;

import app.vpn.model.Tokens.ConnectionInfo;
import io.reactivex.functions.Consumer;

public final class GeneralSettingsApplier implements Consumer<ConnectionInfo> {
    public final GeneralConnectionPresenter presenter;

    public GeneralSettingsApplier(GeneralConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ConnectionInfo settings) {
        presenter.saveSettings(settings);
    }

}
