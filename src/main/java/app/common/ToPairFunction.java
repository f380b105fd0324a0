/*
 * Stateless combiner used by zipPair that puts two values into a Kotlin Pair, first argument
 * first.
 */
package app.common;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class ToPairFunction implements BiFunction {

    public static final ToPairFunction INSTANCE = new ToPairFunction();

    @Override
    public final Pair apply(Object t, Object u) {
        return new Pair<>(t, u);
    }
}
