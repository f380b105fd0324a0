/*
 * Sends one request synchronously with OkHttp and wraps the outcome in an Observable. Each request
 * first gets a JSON Content-Type header and is logged. If the connection state is 2, the call is
 * skipped and an error Observable carrying NetworkUnavailableException is returned. Otherwise the
 * call runs on the calling thread, and an I/O failure or a null response is thrown as an unchecked
 * HttpRequestException that names the URL.
 */
package app.net.fetch;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

import java.io.IOException;

import javax.inject.Inject;

import app.log.AutoTagLogger;
import app.net.state.NetworkStateProvider;

public final class NetworkCallFunction implements Func1<Request, Observable<Response>> {
    public final OkHttpClient client;
    public final NetworkStateProvider networkState;

    @Inject public NetworkCallFunction(final OkHttpClient okHttpClient, final NetworkStateProvider networkStateProvider) {
        this.client = okHttpClient;
        this.networkState = networkStateProvider;
    }

    @Override public Observable<Response> call(final Request request) {
        Request jsonRequest = addJsonHeaders(request);
        logRequest(jsonRequest);

        Observable<Response> result;
        // ConnectivityNetworkState returns 2 when there is no connected network; this case fails
        // through the Observable instead of by throwing.
        if(this.networkState.getConnectionState() == 2) {
            result = Observable.error(new NetworkUnavailableException());
            return result;
        } else {
            Call call = this.client.newCall(jsonRequest);

            Response response;
            try {
                // Blocks until the response headers arrive; the body stays open for later reading.
                response = call.execute();
            } catch (IOException e) {
                throw Exceptions.propagate(new HttpRequestException("Exception thrown during call: " + jsonRequest.url(), e));
            }
            if(response == null) {
                throw Exceptions.propagate(new HttpRequestException("Response was null for: " + jsonRequest.url()));
            }

            result = Observable.just(response);
            return result;
        }
    }

    public final void logRequest(Request request) {
        RequestBody body = request.body();
        String bodyString = body==null ? "Empty request body" : body.toString();
        AutoTagLogger.INSTANCE.logInfo(request.toString(), new Object[0]);
        AutoTagLogger.INSTANCE.logInfo(bodyString, new Object[0]);
    }

    public final Request addJsonHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        // header() replaces any existing Content-Type instead of adding a second one, and
        // newBuilder leaves the caller's Request unchanged.
        builder.header("Content-Type", JsonMediaType.JSON_MEDIA_TYPE.toString());
        return builder.build();
    }
}
