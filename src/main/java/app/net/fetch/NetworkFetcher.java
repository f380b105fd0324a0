/*
 * Runs a stream of requests through the network call, the response transformer and the body-stream
 * step, yielding response body streams.
 */
package app.net.fetch;

import okhttp3.Request;
import rx.Observable;

import java.io.InputStream;

import javax.inject.Inject;

public class NetworkFetcher<T> {
    public final NetworkCallFunction networkCall;
    public final BodyStreamTransformer bodyTransformer;

    @Inject public NetworkFetcher(final NetworkCallFunction networkCall, final BodyStreamTransformer bodyTransformer) {
        this.networkCall = networkCall;
        this.bodyTransformer = bodyTransformer;
    }

    public Observable<InputStream> fetch(final Observable<Request> requests, final ResponseParseTransformer<T> responseTransformer) {
        // Each request becomes an inner Observable of responses, which the transformer filters or
        // replaces as a whole; flatMap then merges the body streams into one output.
        return requests
                .map(networkCall)
                .map(responseTransformer)
                .flatMap(bodyTransformer);
    }
}
