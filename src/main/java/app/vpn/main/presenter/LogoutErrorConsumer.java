/*
 * Logs a failed logout; the view stays on its current screen, since LogoutAction runs only on
 * success.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class LogoutErrorConsumer implements Consumer<Throwable> {
    public static final LogoutErrorConsumer INSTANCE = new LogoutErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it, "Error while login out");
    }
}
