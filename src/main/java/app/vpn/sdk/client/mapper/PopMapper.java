/*
 * Rx mapping function that turns each stored pop join row into the SDK's public pop model, one for
 * one.
 */
package app.vpn.sdk.client.mapper;

import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.sdk.model.VpnPop;

import rx.functions.Func1;

/** A stored pop as the SDK hands it out. */
public final class PopMapper implements Func1<PopJoin, VpnPop> {
    @Override
    public VpnPop call(PopJoin popJoin) {
        return new VpnPop(popJoin);
    }
}
