/*
 * Spreads a list of VpnPop items into an observable that emits each one in list order and then
 * completes. An empty list completes at once without emitting.
 */
package app.vpn.pops;

import com.cyvano.vpn.sdk.model.VpnPop;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopListFlattener implements Function<List<VpnPop>, Observable<VpnPop>> {
    public static final PopListFlattener INSTANCE = new PopListFlattener();

    @Override
    public final Observable<VpnPop> apply(List<VpnPop> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.fromIterable(it);
    }
}
