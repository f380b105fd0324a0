/*
 * Error handler for the port fetch in ConnectionManagerImpl, shared as INSTANCE; it ignores the
 * throwable and returns a one-element list holding Port(0, 1, null).
 */
package app.connection.flow;

import app.vpn.model.Port;

import io.reactivex.functions.Function;

import java.util.List;

public final class FallbackCountries implements Function<Throwable, List<Port>> {

    public static final FallbackCountries INSTANCE = new FallbackCountries();

    @Override
    public final List<Port> apply(Throwable it) {
        return kotlin.collections.CollectionsKt.listOf(new Port(0, 1, null));
    }
}
