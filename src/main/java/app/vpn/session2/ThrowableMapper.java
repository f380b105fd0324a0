package app.vpn.session2;

import f.c.b.h_2;
import f.c.b.i_2;

/**
 * Maps login errors through the task's repository, so login shares the session mapping rules.
 */
public final class ThrowableMapper extends i_2<Throwable> implements f.c.a.b_2<Throwable, Throwable> {
    public ThrowableMapper(VpnLoginTask task) {
        super(1);
        this.mapper = task;
    }

    public final Throwable a(Throwable it) {
        h_2.b(it, "it");
        return mapper.repository.map(it);
    }

    public final VpnLoginTask mapper;
}
