/*
 * Marks a one-value result and adds no behaviour to the observable-backed base.
 */
package app.vpn.sdk.client.result;

import rx.Observable;

/** An SDK result whose observable is expected to emit one value. */
public class SingleResult<T> extends ObservableResult<T> {
    public SingleResult(Observable<T> observable) {
        super(observable);
    }
}
