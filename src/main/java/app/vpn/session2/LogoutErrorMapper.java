/*
 * One-argument function that sends each throwable through the repository's map, and so through its
 * SessionErrorMapper rules. VpnSessionRepository.connect uses it to map reauthentication errors.
 */
package app.vpn.session2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutErrorMapper extends Lambda<Throwable> implements kotlin.jvm.functions.Function1<Throwable, Throwable> {
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return repository.map(it);
    }

    public LogoutErrorMapper(VpnSessionRepository repository) {
        super(1);
        this.repository = repository;
    }

    public final VpnSessionRepository repository;
}
