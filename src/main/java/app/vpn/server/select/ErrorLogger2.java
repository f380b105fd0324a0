package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger2<T> implements e.b.d.e_2<Throwable> {
    /**
     * Stateless shared instance; each throwable is passed unchanged to b_2.a.
     */
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    public ErrorLogger2() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
