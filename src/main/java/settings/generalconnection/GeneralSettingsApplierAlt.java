/*
 * The success consumer for the settings fetch. It hands the fetched settings to saveSettings, so
 * they become the current settings and the view is redrawn.
 */
package settings.generalconnection;

import app.vpn.model.Tokens.ConnectionInfo;
import io.reactivex.functions.Consumer;

public final class GeneralSettingsApplierAlt implements Consumer<ConnectionInfo> {
    public final GeneralConnectionPresenter presenter;

    public GeneralSettingsApplierAlt(GeneralConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ConnectionInfo settings) {
        presenter.saveSettings(settings);
    }

}
