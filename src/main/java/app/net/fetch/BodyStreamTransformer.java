/*
 * Turns an Observable of responses into one of their body byte streams by mapping each response
 * through ResponseBodyToStream.
 */
package app.net.fetch;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

import java.io.InputStream;

public class BodyStreamTransformer implements Func1<Observable<Response>, Observable<InputStream>> {
    @Override public Observable<InputStream> call(final Observable<Response> responses) {
        return responses.map(new ResponseBodyToStream(this));
    }
}
