/*
 * Same pipeline as NetworkFetcher, except that requests pass through an AbstractNetworkCall, so a
 * subclass can rewrite each request before it is sent.
 */
package app.net.fetch;

import okhttp3.Request;
import rx.Observable;

import java.io.InputStream;

import javax.inject.Inject;

public class RequestFetcher<T> {
    public final AbstractNetworkCall requestCall;
    public final BodyStreamTransformer bodyTransformer;

    @Inject public RequestFetcher(final AbstractNetworkCall requestCall, final BodyStreamTransformer bodyTransformer) {
        this.requestCall = requestCall;
        this.bodyTransformer = bodyTransformer;
    }

    public Observable<InputStream> fetch(final Observable<Request> requests, final ResponseParseTransformer<T> responseTransformer) {
        // map(requestCall) uses the raw Func1 call, which casts each item to Request; the inner
        // Observables are merged by the final flatMap.
        return requests
                .map(requestCall)
                .map(responseTransformer)
                .flatMap(bodyTransformer);
    }
}
