/*
 * A Kotlin no-argument function that calls hideLoading on the activity's presenter, which switches
 * the view's connect flag off. The presenter is looked up on each call, not when the action is
 * built.
 */
package settings.generalconnection;

import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsActivity activity;

    public HideLoadingAction(SettingsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }

    public final void hideLoading() {
        activity.getPresenter().hideLoading();
    }

}
