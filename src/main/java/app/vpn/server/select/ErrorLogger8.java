package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger8<T> implements e.b.d.e_2<Throwable> {
    /**
     * Shared instance with no state; every throwable goes straight to b_2.a.
     */
    public static final ErrorLogger8 INSTANCE = new ErrorLogger8();

    public ErrorLogger8() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
