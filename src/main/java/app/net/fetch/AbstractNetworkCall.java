/*
 * Wraps a NetworkCallFunction so that a subclass can rewrite each Request before it is sent. The
 * raw call method casts its argument to Request, prepares it and returns the resulting Observable
 * of responses.
 */
package app.net.fetch;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

public abstract class AbstractNetworkCall implements Func1 {
    public final NetworkCallFunction networkCall;

    public AbstractNetworkCall(final NetworkCallFunction networkCall) {
        this.networkCall = networkCall;
    }

    public abstract Request prepareRequest(final Request request);

    /**
     * Any argument that is not a Request fails here with ClassCastException.
     */
    @Override public Object call(Object o) {
        return executeRequest((Request)o);
    }

    /**
     * The prepared request still goes through networkCall, so the JSON header, the logging and the
     * connectivity check all apply to it.
     */
    public Observable<Response> executeRequest(final Request request) {
        return networkCall.call(prepareRequest(request));
    }
}
