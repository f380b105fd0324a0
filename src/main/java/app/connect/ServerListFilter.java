/*
 * Passes the searched pop list through unchanged. flattenAsObservable then emits its elements in
 * list order, so firstElement takes the list's first pop, and an empty list leads to
 * NoServersFoundException.
 */
package app.connect;

import com.cyvano.vpn.sdk.model.VpnPop;
import io.reactivex.functions.Function;
import java.util.List;

public final class ServerListFilter implements Function<List<VpnPop>, List<VpnPop>> {
    public static final ServerListFilter INSTANCE = new ServerListFilter();

    public final List<VpnPop> identity(List<VpnPop> it) {
        return it;
    }

    @Override
    public List<VpnPop> apply(List<VpnPop> it) {
        identity(it);
        return it;
    }
}
