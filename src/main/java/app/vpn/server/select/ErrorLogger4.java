package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger4<T> implements e.b.d.e_2<Throwable> {
    /**
     * One shared instance without state; throwables go unchanged to b_2.a.
     */
    public static final ErrorLogger4 INSTANCE = new ErrorLogger4();

    public ErrorLogger4() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
