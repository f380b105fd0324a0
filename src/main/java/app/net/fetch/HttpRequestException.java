/*
 * Checked exception for HTTP calls that throw or return no response, with an optional cause.
 */
package app.net.fetch;

public class HttpRequestException extends Exception {
    public HttpRequestException(final String message) {
        super(message);
    }

    public HttpRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
