/*
 * Server availability states with the fixed numeric codes 1, 2 and 3.
 */
package app.vpn.connection.protocol;

public enum ServerStatus {
    ACTIVE(1),
    UPCOMING_MAINTENANCE(2),
    IN_MAINTENANCE(3);

    public final int code;

    private ServerStatus(int code) {
        this.code = code;
    }
}
