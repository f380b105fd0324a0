package app.auth.usecase;

import app.vpn.model.Credentials;

import e.b.a_2;
import e.b.d.f_2;
import e.b.e_2;

import f.c.b.h_2;

public final class CredentialsSaver<T, R> implements f_2<Credentials, e_2> {
    public final AuthFlowImpl flow;

    public CredentialsSaver(AuthFlowImpl flow) {
        this.flow = flow;
    }

    /**
     * Nothing is stored here; the credentials go to the session's connectWithCredentials.
     */
    @Override
    public final a_2 apply(Credentials credentials) {
        h_2.b(credentials, "credentials");
        return AuthFlowImpl.getExternalAuthorizationGateway(this.flow).connectWithCredentials(credentials);
    }
}
