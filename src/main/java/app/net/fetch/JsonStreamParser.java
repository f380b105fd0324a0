/*
 * Parses a whole InputStream into one instance of the target class with LoganSquare and emits it
 * as a single-item Observable. Any parse failure is wrapped in a ParseException and rethrown
 * unchecked. A failure to close the stream afterwards is only logged.
 */
package app.net.fetch;

import com.bluelinelabs.logansquare.LoganSquare;

import app.log.AutoTagLogger;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

import java.io.IOException;
import java.io.InputStream;

public final class JsonStreamParser<T> implements Func1<InputStream, Observable<T>> {
    public final Class<T> targetClass;

    public JsonStreamParser(final Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    @Override public Observable<T> call(InputStream inputStream) {
        Observable<T> result;
        try {
            try {
                result = Observable.just(LoganSquare.parse(inputStream, this.targetClass));
            } catch (Exception e) {
                // Exceptions.propagate wraps the checked ParseException in a RuntimeException so
                // it can leave call(); the finally block closes the stream before it propagates.
                throw Exceptions.propagate(new ParseException("Error parsing " + this.targetClass.getSimpleName(), e));
            }
        } finally {
            // The stream is closed whether parsing succeeded or not
            try {
                inputStream.close();
            } catch (IOException e) {
                // Logging instead of throwing keeps a close failure from hiding a parsed result or
                // the original parse error.
                AutoTagLogger.INSTANCE.logExceptionMessage(e, "Failed to close input stream");
            }
        }

        return result;
    }
}
