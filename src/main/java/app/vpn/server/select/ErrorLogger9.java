package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger9<T> implements e.b.d.e_2<Throwable> {
    /**
     * Stateless single instance forwarding each throwable unchanged to b_2.a.
     */
    public static final ErrorLogger9 INSTANCE = new ErrorLogger9();

    public ErrorLogger9() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
