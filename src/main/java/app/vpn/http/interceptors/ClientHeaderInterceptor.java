package app.vpn.http.interceptors;

import f.c.b.e_2;

import g.A;
import g.H;
import g.K;

import java.io.IOException;

/**
 * This interceptor is responsible for adding [X-Client] and [X-Client-Version] information to
 * all outgoing requests.
 */
public final class ClientHeaderInterceptor implements A {

    public final String client;
    public final String clientVersion;

    public ClientHeaderInterceptor(String client, String clientVersion) {
        this.client = client;
        this.clientVersion = clientVersion;
    }

    @Override
    public K a(A.a_2 chain) throws IOException {
        H.a_2 builder = chain.d().f();
        builder.a("X-Client", client);
        builder.a("X-Client-Version", clientVersion);
        K response = chain.a(builder.a());
        return response;
    }

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        /* synthetic */
        public Companion(e_2 marker) {
            this();
        }
    }
}
