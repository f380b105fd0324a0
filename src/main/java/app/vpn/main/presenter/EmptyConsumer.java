/*
 * Discards each geo-location value from getConnectionInfo, whose subscription exists only to keep
 * that stream active.
 */
package app.vpn.main.presenter;

import app.vpn.model.IpGeoLocationInfo;
import io.reactivex.functions.Consumer;

public final class EmptyConsumer implements Consumer<IpGeoLocationInfo> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(IpGeoLocationInfo it) {
    }
}
