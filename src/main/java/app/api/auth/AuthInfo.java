/*
 * Declares the credential state an implementation stores: username, password, access and refresh
 * tokens, issue, expiry and last-refresh times, plus clear() to reset it.
 */
package app.api.auth;

public interface AuthInfo {

  String getUsername();

  void setUsername(String username);

  String getAccessToken();

  void setAccessToken(String accessToken);

  long getIssuedAt();

  void setIssuedAt(long issuedAt);

  String getRefreshToken();

  void setRefreshToken(String refreshToken);

  String getPassword();

  void setPassword(String password);

  long getExpiresAt();

  void setExpiresAt(long expiresAt);

  void setLastRefresh(long lastRefresh);

  long getLastRefresh();

  void clear();
}
