package app.vpn.http.interceptors;

import f.c.b.e_2;

import g.A;
import g.H;
import g.K;

import java.io.IOException;

/**
 * This interceptor is responsible for adding [X-Platform] and [X-Platform-Version] information to
 * all outgoing requests.
 */
public final class PlatformHeaderInterceptor implements A {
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
    public K a(A.a_2 chain) throws IOException {
        H.a_2 builder = chain.d().f();
        builder.a("X-Platform", platform);
        builder.a("X-Platform-Version", platformVersion);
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
