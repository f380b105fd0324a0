/*
 * A Kotlin no-argument function that turns the view's connect flag off through the presenter.
 * start passes it to fetchGeneralConnectionSettings as the completion callback.
 */
package settings.generalconnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableConnectFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final GeneralConnectionPresenter presenter;

    public DisableConnectFlagAction(GeneralConnectionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        disableConnectFlag();
        return Unit.INSTANCE;
    }

    public final void disableConnectFlag() {
        GeneralConnectionView settingsView = presenter.getView();

        // getView returns a field that may be null, and in that case the flag change is simply
        // dropped.
        if (settingsView != null) {
            settingsView.setConnectEnabled(false);
        }

    }

}
