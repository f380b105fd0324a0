/*
 * Checked exception that wraps the underlying failure when a response body cannot be parsed.
 */
package app.net.fetch;

public class ParseException extends Exception {
    public ParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
