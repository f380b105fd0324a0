/*
 * Declares a single method that hands callers a token string.
 */
package app.api.auth;

public interface TokenSource {
  String getToken();
}
