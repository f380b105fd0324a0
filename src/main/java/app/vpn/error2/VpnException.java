/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.vpn.error2;

public class VpnException extends RuntimeException {
    public VpnException(String message) {
        super(message);
    }
}
