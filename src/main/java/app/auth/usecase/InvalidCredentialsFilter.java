package app.auth.usecase;

import f.c.b.h_2;

public final class InvalidCredentialsFilter<T> implements e.b.d.h_2<Boolean> {
    public static final InvalidCredentialsFilter INSTANCE = new InvalidCredentialsFilter<>();

    /**
     * Keeps only false, so later steps run just when the value is not valid.
     */
    @Override
    public final boolean test(Boolean isValid) {
        h_2.b(isValid, "isValid");
        return !isValid.booleanValue();
    }
}
