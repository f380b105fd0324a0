/*
 * Holds the fragment and looks up its presenter on each signal, so the call reaches whichever
 * presenter the fragment has at that moment.
 */
package app.vpn.main.presenter;

import app.features.home.main.MainFragment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Forwards each signal to the fragment's presenter as onStop.
 */
public final class ErrorConsumer implements Consumer<Unit> {
    public final MainFragment fragment;

    public ErrorConsumer(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Unit unit) {
        fragment.getPresenter().onStop();
    }
}
