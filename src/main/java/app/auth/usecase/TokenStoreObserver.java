/*
 * flatMap step that takes the Unit from the authenticated check and replaces it with the session's
 * isConnected answer.
 */
package app.auth.usecase;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TokenStoreObserver<T, R> implements Function {
    public final AuthFlowImpl flow;

    public TokenStoreObserver(AuthFlowImpl flow) {
        this.flow = flow;
    }

    public final Single<Boolean> apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The Unit carries no data; it only signals that the earlier check passed.
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).isConnected();
    }

    @Override
    public Object apply(Object o) {
        return apply((Unit) o);
    }
}
