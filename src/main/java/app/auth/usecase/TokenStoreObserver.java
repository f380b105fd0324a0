package app.auth.usecase;

import e.b.d.f_2;
import e.b.t;

import f.c.b.h_2;
import f.i_2;

public final class TokenStoreObserver<T, R> implements f_2 {
    public final AuthFlowImpl flow;

    public TokenStoreObserver(AuthFlowImpl flow) {
        this.flow = flow;
    }

    /**
     * The input is ignored; the result comes solely from the session's isConnected.
     */
    public final t<Boolean> apply(i_2 it) {
        h_2.b(it, "it");
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).isConnected();
    }

    @Override
    public Object apply(Object o) {
        return apply((i_2) o);
    }
}
