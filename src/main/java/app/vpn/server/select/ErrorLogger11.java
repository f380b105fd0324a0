package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger11<T> implements e.b.d.e_2<Throwable> {
    /**
     * Shared instance holding no state; each throwable goes to b_2.a.
     */
    public static final ErrorLogger11 INSTANCE = new ErrorLogger11();

    public ErrorLogger11() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
