package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Forwards each signal to the activity's presenter as onStop.
 */
public final class ErrorConsumer implements Consumer<Unit> {
    public final MainActivity activity;

    public ErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Unit unit) {
        activity.getPresenter().onStop();
    }
}
