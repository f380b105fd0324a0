package app.api.auth;

/**
 * Getter and setter pairs; implementations decide storage and what isActive means.
 */
public interface SessionState {

  void clear();

  long getTimestamp();

  void setTimestamp(long timestamp);

  String getToken();

  void setToken(String s);

  boolean isActive();

  public int getState();

  public void setState(int state);

  public int getCount();
  public void setCount(int count);
}
