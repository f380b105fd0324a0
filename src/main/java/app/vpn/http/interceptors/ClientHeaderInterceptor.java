/*
 * Leaves the incoming request as it is and sends on a rebuilt copy that carries the two header
 * values fixed at construction. The response from the rest of the chain is returned unchanged.
 */
package app.vpn.http.interceptors;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * This interceptor is responsible for adding [X-Client] and [X-Client-Version] information to
 * all outgoing requests.
 */
public final class ClientHeaderInterceptor implements Interceptor {

    public final String client;
    public final String clientVersion;

    public ClientHeaderInterceptor(String client, String clientVersion) {
        this.client = client;
        this.clientVersion = clientVersion;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any existing value of the same name instead of adding a second one, and
        // OkHttp throws here if either value is null.
        builder.header("X-Client", client);
        builder.header("X-Client-Version", clientVersion);
        Response response = chain.proceed(builder.build());
        return response;
    }

    /**
     * Companion has no members other than its constructors, and the constructor taking a marker
     * only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        /* synthetic */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
