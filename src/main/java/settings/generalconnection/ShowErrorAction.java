/*
 * A Kotlin no-argument function that calls showError on the activity's presenter, which shows a
 * connection error on its view if one is set. The presenter is looked up on each call.
 */
package settings.generalconnection;

import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsActivity activity;

    public ShowErrorAction(SettingsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        showError();
        return Unit.INSTANCE;
    }

    public final void showError() {
        activity.getPresenter().showError();
    }

}
