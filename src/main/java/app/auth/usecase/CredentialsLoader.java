package app.auth.usecase;

import app.vpn.model.Credentials;

import e.b.d.f_2;

import f.c.b.h_2;

public final class CredentialsLoader<T, R> implements f_2 {
    public final AuthFlowImpl flow;

    public CredentialsLoader(AuthFlowImpl flow) {
        this.flow = flow;
    }

    /**
     * The Boolean is ignored; it only triggers the switch to the repository's credentials stream.
     */
    public final e.b.h_2<Credentials> apply(Boolean it) {
        h_2.b(it, "it");
        return AuthFlowImpl.getCredentialsRepository(this.flow).observe();
    }

    @Override
    public Object apply(Object o) {
        return apply((Boolean) o);
    }
}
