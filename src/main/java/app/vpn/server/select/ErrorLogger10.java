package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger10<T> implements e.b.d.e_2<Throwable> {
    /**
     * One shared stateless instance; throwables pass unchanged to b_2.a.
     */
    public static final ErrorLogger10 INSTANCE = new ErrorLogger10();

    public ErrorLogger10() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
