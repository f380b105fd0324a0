package app.vpn.http.interceptors;

import app.log.AutoTagLogger;

import f.c.b.h_2;

import g.A;
import g.H;
import g.J;
import g.K;

import h.g_2;

import java.io.IOException;

/**
 * This interceptor is responsible for logging out both sides
 * (outgoing and incoming) of an HTTP request
 */
public final class LoggingInterceptor implements A {

    @Override
    public K a(A.a_2 chain) throws IOException {
        H request = chain.d();
        g_2 buffer = new g_2();
        if (h_2.a((Object) request.e(), (Object) "POST")) {
            J body = request.a();
            if (body != null) {
                body.a(buffer);
            }
        }
        AutoTagLogger.INSTANCE.logInfo("OkHttp Request \n%s \n%s \n%s \n%s",
                "Url: " + request.g(),
                "Using SSL: " + request.d(),
                "Headers: " + request.c(),
                "Body: " + buffer.n());

        K response = chain.a(request);
        AutoTagLogger.INSTANCE.logInfo("OkHttp Response \n%s \n%s \n%s",
                "Response code: " + response.j(),
                "Headers: " + response.l(),
                "Body: " + response.m());
        return response;
    }
}
