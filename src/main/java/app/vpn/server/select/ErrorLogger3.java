package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger3<T> implements e.b.d.e_2<Throwable> {
    /**
     * Shared stateless instance that hands every throwable straight to b_2.a.
     */
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    public ErrorLogger3() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
