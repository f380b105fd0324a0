/*
 * Unchecked base for VPN errors; DefaultErrorMapper passes its subclasses through unchanged.
 */
package app.vpn.error;

public class VpnException extends RuntimeException {
    public VpnException(String detailMessage) {
        super(detailMessage);
    }

}
