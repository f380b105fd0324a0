/*
 * Logs each request before it is sent and each response after it returns, and passes the request
 * through unchanged. Both entries go through the shared AutoTagLogger with one formatted line per
 * field.
 */
package app.vpn.http.interceptors;

import app.log.AutoTagLogger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;

/**
 * This interceptor is responsible for logging out both sides
 * (outgoing and incoming) of an HTTP request
 */
public final class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only POST bodies are copied into the buffer. For any other method, or when the body is
        // null, the buffer stays empty and the logged body is an empty string.
        Buffer buffer = new Buffer();
        if (Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body != null) {
                body.writeTo(buffer);
            }
        }
        AutoTagLogger.INSTANCE.logInfo("OkHttp Request \n%s \n%s \n%s \n%s",
                "Url: " + request.url(),
                "Using SSL: " + request.isHttps(),
                "Headers: " + request.headers(),
                "Body: " + buffer.readUtf8());

        Response response = chain.proceed(request);
        // The response body is logged as the body object itself and is not read, so its stream is
        // left for the caller.
        AutoTagLogger.INSTANCE.logInfo("OkHttp Response \n%s \n%s \n%s",
                "Response code: " + response.code(),
                "Headers: " + response.headers(),
                "Body: " + response.body());
        return response;
    }
}
