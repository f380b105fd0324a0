/*
 * VpnException carrying a caller-supplied message; DefaultErrorMapper wraps unrecognized errors in
 * it.
 */
package app.vpn.error;

public final class GenericVpnException extends VpnException {
    public GenericVpnException(String detailMessage) {
        super(detailMessage);
    }
}
