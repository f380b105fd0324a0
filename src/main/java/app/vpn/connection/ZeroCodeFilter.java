package app.vpn.connection;

import rx.functions.Func1;

public final class ZeroCodeFilter implements Func1<Integer, Boolean> {
    public static final ZeroCodeFilter INSTANCE = new ZeroCodeFilter();

    /**
     * The null test must come first, because comparing with 0 unboxes the Integer.
     */
    @Override
    public final Boolean call(Integer code) {
        // true only for a non-null code equal to 0
        return code != null && code == 0;
    }
}
