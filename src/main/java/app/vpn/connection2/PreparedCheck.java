/*
 * Maps the gateway's prepared flag to a Completable: true completes, false fails with
 * NotPreparedException, so the connect chain stops before settings and credentials are used.
 */
package app.vpn.connection2;

import app.vpn.connection.error.NotPreparedException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class PreparedCheck implements Function<Boolean, CompletableSource> {
    public static final PreparedCheck INSTANCE = new PreparedCheck();

    @Override
    public final CompletableSource apply(Boolean isPrepared) {
        return isPrepared.booleanValue() ? Completable.complete() : Completable.error(new NotPreparedException());
    }
}
