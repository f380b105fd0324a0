package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger5<T> implements e.b.d.e_2<Throwable> {
    /**
     * Stateless, shared once; every throwable is forwarded unchanged to b_2.a.
     */
    public static final ErrorLogger5 INSTANCE = new ErrorLogger5();

    public ErrorLogger5() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
