/*
 * Normalizes any throwable into a type the app recognizes. DomainException and VpnException
 * instances, subclasses included, come back as the same object. Anything else becomes a
 * GenericVpnException holding only the message, without the original as its cause.
 */
package app.vpn.error.mapping;

import app.vpn.error.GenericVpnException;
import app.vpn.error.VpnException;
import app.vpn.client.domain.error.DomainException;

import kotlin.jvm.internal.Intrinsics;

public class DefaultErrorMapper implements ErrorMapper {

    public Throwable map(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        byte passThrough;
        if (throwable instanceof DomainException)  {
            passThrough = 1;
        } else if (throwable instanceof VpnException)  {
            passThrough = 1;
        } else {
            passThrough = 0;
        }

        // Errors the app already knows are passed on unchanged, others are wrapped
        return (Throwable)(passThrough != 0 ? throwable : (Throwable)(new GenericVpnException(throwable.getMessage())));
    }
}
