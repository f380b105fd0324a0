package app.api.auth;

/**
 * Getter and setter pairs; implementations decide storage and what isRememberMe means.
 */
public interface SessionState {

  void clear();

  long getTimestamp();

  void setTimestamp(long timestamp);

  String getEmail();

  void setEmail(String email);

  boolean isRememberMe();

  public int getAccountStatus();

  public void setAccountStatus(int accountStatus);

  public int getAccountType();
  public void setAccountType(int accountType);
}
