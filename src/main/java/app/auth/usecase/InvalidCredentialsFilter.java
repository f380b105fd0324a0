/*
 * Predicate that keeps false values and drops true ones; in the refresh chain it lets reconnecting
 * proceed only when not connected.
 */
package app.auth.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidCredentialsFilter<T> implements io.reactivex.functions.Predicate<Boolean> {
    public static final InvalidCredentialsFilter INSTANCE = new InvalidCredentialsFilter<>();

    @Override
    public final boolean test(Boolean isValid) {
        Intrinsics.checkParameterIsNotNull(isValid, "isValid");
        return !isValid.booleanValue();
    }
}
