/*
 * Raised by connect when a location-based request has no location.
 */
package app.connection.flow.errors;

public final class NoLocationSelectedException extends ConnectionFlowException {
    public NoLocationSelectedException() {
        super("Requested feature requires a selected location");
    }
}
