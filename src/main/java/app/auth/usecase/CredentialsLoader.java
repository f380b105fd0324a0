/*
 * flatMap step that ignores the incoming flag's value and replaces it with the repository's stored
 * credentials, which may be empty.
 */
package app.auth.usecase;

import app.vpn.model.Credentials;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsLoader<T, R> implements Function {
    public final AuthFlowImpl flow;

    public CredentialsLoader(AuthFlowImpl flow) {
        this.flow = flow;
    }

    public final io.reactivex.Maybe<Credentials> apply(Boolean it) {
        // Only null is rejected; true and false both lead to the same lookup.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return AuthFlowImpl.getCredentialsRepository(this.flow).observe();
    }

    @Override
    public Object apply(Object o) {
        return apply((Boolean) o);
    }
}
