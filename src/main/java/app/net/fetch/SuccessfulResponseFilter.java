/*
 * Predicate that ResponseParseTransformer uses to separate successful responses from those whose
 * body is parsed as an error.
 */
package app.net.fetch;

import okhttp3.Response;
import rx.functions.Func1;

public class SuccessfulResponseFilter implements Func1<Response, Boolean> {
    public final ResponseParseTransformer parser;

    public SuccessfulResponseFilter(final ResponseParseTransformer parser) {
        this.parser = parser;
    }

    /**
     * A 201 or 204 therefore counts as a failure and goes to the error parser.
     */
    @Override public Boolean call(final Response response) {
        // Accepts a response only when code() returns exactly 200.
        return response.code() == 200;
    }
}
