/*
 * Adds one case ahead of the default rules: NetworkUnavailableException becomes
 * NoNetworkException, and every other throwable goes through DefaultErrorMapper.map.
 */
package app.vpn.error.mapping;

import app.net.fetch.NetworkUnavailableException;
import app.vpn.error.NoNetworkException;

import kotlin.jvm.internal.Intrinsics;

public class SessionErrorMapper extends DefaultErrorMapper {

    @Override
    public Throwable map(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        return (Throwable)(throwable instanceof NetworkUnavailableException ? (Throwable)(new NoNetworkException()) : super.map(throwable));
    }
}
