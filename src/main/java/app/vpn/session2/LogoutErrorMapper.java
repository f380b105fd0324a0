package app.vpn.session2;

import f.c.b.h_2;
import f.c.b.i_2;

/**
 * Sends errors from logout through the repository's SessionErrorMapper.
 */
public final class LogoutErrorMapper extends i_2<Throwable> implements f.c.a.b_2<Throwable, Throwable> {
    public final Throwable a(Throwable it) {
        h_2.b(it, "it");
        return repository.map(it);
    }

    public LogoutErrorMapper(VpnSessionRepository repository) {
        super(1);
        this.repository = repository;
    }

    public final VpnSessionRepository repository;
}
