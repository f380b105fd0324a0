package app.vpn.main.presenter;

import app.features.home.main.MainFragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Forwards each signal to the activity's presenter as a disconnect request.
 */
public final class DisconnectedConsumer implements Consumer<Unit> {
    public final MainFragment activity;

    public DisconnectedConsumer(MainFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Unit unit) {
        activity.getPresenter().disconnect();
    }
}
