/*
 * Turns a list of ports into a Maybe that emits that same list when it holds at least one port. A
 * null list fails the parameter check first.
 */
package app.vpn.servers;

import app.vpn.model.Port;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyServerListMapper implements Function<List<Port>, Maybe<List<Port>>> {
    public static final NonEmptyServerListMapper INSTANCE = new NonEmptyServerListMapper();

    // An empty list completes without a value
    @Override
    public final Maybe<List<Port>> apply(List<Port> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isEmpty() ? Maybe.empty() : Maybe.just(it);
    }
}
