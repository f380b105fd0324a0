/*
 * Turns a parsed model into an Observable that emits nothing and fails with the error the parser's
 * toError builds from that model.
 */
package app.net.fetch;

import rx.Observable;
import rx.functions.Func1;

public class ErrorObservableMapper implements Func1 {
    public final ResponseParseTransformer parser;

    public ErrorObservableMapper(final ResponseParseTransformer parser) {
        this.parser = parser;
    }

    @Override public Observable call(final Object model) {
        return Observable.error(parser.toError(model));
    }
}
