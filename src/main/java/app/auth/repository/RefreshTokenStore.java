package app.auth.repository;

import app.vpn.model.Tokens;

import e.b.a_2;
import e.b.h_2;

/**
 * Store for connection info, offering save, clear and observe like the access token store.
 */
public interface RefreshTokenStore {

    a_2 save(Tokens.ConnectionInfo token);
    a_2 clear();
    h_2<Tokens.ConnectionInfo> observe();
}
