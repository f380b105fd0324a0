package app.auth.repository;

import app.vpn.model.Credentials;

import e.b.a_2;
import e.b.h_2;
import e.b.t;

public interface CredentialsRepository {

    a_2 save(Credentials credentials);

    h_2<Credentials> observe();

    /**
     * AuthFlowImpl passes this value on as isAuthenticated, so false means unauthorized.
     */
    t<Boolean> isExpired();

    a_2 clear();

}
