/*
 * Unchecked error signalling that no connected network was available for a request.
 */
package app.net.fetch;

public class NetworkUnavailableException extends RuntimeException {
}
