/*
 * Returns the byte stream of a response's body, leaving reading and closing to the caller.
 */
package app.net.fetch;

import okhttp3.Response;
import rx.functions.Func1;

import java.io.InputStream;

public class ResponseBodyToStream implements Func1<Response, InputStream> {
    public final BodyStreamTransformer bodyTransformer;

    public ResponseBodyToStream(final BodyStreamTransformer bodyTransformer) {
        this.bodyTransformer = bodyTransformer;
    }

    @Override public InputStream call(final Response response) {
        // The stream is read lazily, so the response stays open until the stream is consumed and
        // closed, as JsonStreamParser does.
        return response.body().byteStream();
    }
}
