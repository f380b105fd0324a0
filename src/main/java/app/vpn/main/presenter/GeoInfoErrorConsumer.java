/*
 * Logs errors from the getConnectionInfo stream, with the throwable folded into the message text
 * rather than passed as the logged exception.
 */
package app.vpn.main.presenter;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class GeoInfoErrorConsumer implements Consumer<Throwable> {
    public static final GeoInfoErrorConsumer INSTANCE = new GeoInfoErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        Timber.e("Error updating geoInfo " + it, new Object[0]);
    }
}
