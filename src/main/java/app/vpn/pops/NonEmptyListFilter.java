/*
 * Turns a list of server locations into a Maybe that emits the same list instance when it has at
 * least one entry. A null list fails the parameter check.
 */
package app.vpn.pops;

import app.vpn.model.ServerLocation;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListFilter implements Function<List<ServerLocation>, Maybe<List<ServerLocation>>> {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    // An empty list completes without a value
    @Override
    public final Maybe<List<ServerLocation>> apply(List<ServerLocation> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isEmpty() ? Maybe.empty() : Maybe.just(it);
    }
}
