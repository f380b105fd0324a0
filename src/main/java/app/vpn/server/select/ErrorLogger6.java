package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger6<T> implements e.b.d.e_2<Throwable> {
    /**
     * Shared stateless instance passing each throwable unchanged to b_2.a.
     */
    public static final ErrorLogger6 INSTANCE = new ErrorLogger6();

    public ErrorLogger6() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
