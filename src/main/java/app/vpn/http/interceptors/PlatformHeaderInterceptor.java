/*
 * Adds platform identification headers to every request that passes through the OkHttp chain,
 * using the two values fixed at construction. The incoming request is left as it is; a rebuilt
 * copy with the headers is sent on, and its response is returned unchanged.
 */
package app.vpn.http.interceptors;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * This interceptor is responsible for adding [X-Platform] and [X-Platform-Version] information to
 * all outgoing requests.
 */
public final class PlatformHeaderInterceptor implements Interceptor {
    /**
     * The platform that hosts the application
     */
    public final String platform;
    /**
     * The particular version of the platform.
     */
    public final String platformVersion;

    public PlatformHeaderInterceptor(String platform, String platformVersion) {
        this.platform = platform;
        this.platformVersion = platformVersion;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any existing value with the same name, so a platform header set earlier
        // in the chain is overwritten, and a null value makes OkHttp throw.
        builder.header("X-Platform", platform);
        builder.header("X-Platform-Version", platformVersion);
        Response response = chain.proceed(builder.build());
        return response;
    }

    /**
     * Companion has no members other than its constructors, and the constructor taking a marker
     * only calls the plain one.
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
