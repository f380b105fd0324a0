package app.api.auth;

/**
 * Credentials and their timestamps; time units are left to implementations.
 */
public interface AuthInfo {

  String getUserId();

  void setUserId(String userId);

  String getAccessToken();

  void setAccessToken(String accessToken);

  long getIssuedAt();

  void setIssuedAt(long issuedAt);

  String getRefreshToken();

  void setRefreshToken(String refreshToken);

  String getScope();

  void setScope(String scope);

  long getExpiresAt();

  void setExpiresAt(long expiresAt);

  void setLastRefresh(long lastRefresh);

  long getLastRefresh();

  void clear();
}
