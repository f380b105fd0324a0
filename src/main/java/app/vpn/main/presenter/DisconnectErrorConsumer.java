/*
 * Swallows disconnect errors without logging; nothing updates the view, so the loading state set
 * by disconnect remains.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;

public final class DisconnectErrorConsumer implements Consumer<Throwable> {
    public static final DisconnectErrorConsumer INSTANCE = new DisconnectErrorConsumer();

    @Override
    public final void accept(Throwable it) {
    }
}
