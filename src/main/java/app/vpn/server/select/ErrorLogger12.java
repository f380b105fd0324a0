package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger12<T> implements e.b.d.e_2<Throwable> {
    /**
     * Stateless shared instance; every throwable is handed unchanged to b_2.a.
     */
    public static final ErrorLogger12 INSTANCE = new ErrorLogger12();

    public ErrorLogger12() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
