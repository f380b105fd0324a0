package app.vpn.main.presenter;

import app.features.home.main.MainFragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Forwards each signal to the activity's presenter as onStop.
 */
public final class ErrorConsumer implements Consumer<Unit> {
    public final MainFragment activity;

    public ErrorConsumer(MainFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Unit unit) {
        activity.getPresenter().onStop();
    }
}
