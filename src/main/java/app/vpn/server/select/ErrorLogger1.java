package app.vpn.server.select;

import k.a.b_2;

/**
 * One stateless shared instance; every throwable goes unchanged to b_2.a.
 */
public final class ErrorLogger1<T> implements e.b.d.e_2<Throwable> {
    public static final ErrorLogger1 INSTANCE = new ErrorLogger1();

    public ErrorLogger1() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
