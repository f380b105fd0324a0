/*
 * Splits responses into successes and failures. A response with status 200 passes through
 * unchanged. When none passes, the body is parsed into a model of type T, which toError turns into
 * the stream's error. Subclasses supply the parser and the error mapping.
 */
package app.net.fetch;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

import java.io.InputStream;

public abstract class ResponseParseTransformer<T> implements Func1<Observable<Response>, Observable<Response>> {
    public abstract Func1<InputStream, Observable<T>> createStreamParser();

    public abstract Throwable toError(T model);

    @Override public Observable<Response> call(final Observable<Response> responses) {
        // switchIfEmpty runs the fallback only when the filter emitted nothing, and the fallback
        // resubscribes to responses to read the body. For example, a 404 is dropped by the filter,
        // its body is parsed, and the Observable fails with toError of that model.
        return responses
                .filter(new SuccessfulResponseFilter(this))
                .switchIfEmpty(Observable.just(responses)
                        .flatMap(new BodyStreamTransformer())
                        .flatMap(createStreamParser())
                        .flatMap(new ErrorObservableMapper(this)));
    }
}
