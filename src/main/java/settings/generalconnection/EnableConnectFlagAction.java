/*
 * A Kotlin no-argument function that turns the view's connect flag on through the presenter. start
 * passes it to fetchGeneralConnectionSettings as the start callback, which runs on subscription.
 */
package settings.generalconnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableConnectFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final GeneralConnectionPresenter presenter;

    public EnableConnectFlagAction(GeneralConnectionPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        enableConnectFlag();
        return Unit.INSTANCE;
    }

    public final void enableConnectFlag() {
        GeneralConnectionView settingsView = presenter.getView();

        // When no view is set, the flag change is skipped rather than throwing.
        if (settingsView != null) {
            settingsView.setConnectEnabled(true);
        }

    }

}
