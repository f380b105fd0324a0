package app.vpn.server.select;

import k.a.b_2;

public final class ErrorLogger7<T> implements e.b.d.e_2<Throwable> {
    public static final ErrorLogger7 INSTANCE = new ErrorLogger7();

    public ErrorLogger7() {
    }

    @Override
    public final void accept(Throwable error) {
        b_2.a(error);
    }
}
