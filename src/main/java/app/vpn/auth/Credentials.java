package app.vpn.auth;

import androidx.annotation.NonNull;

/**
 * Username/password pair used for authentication to the VPN service.
 */
public interface Credentials {
  /**
   * Per the annotations, implementations return non-null values for both.
   */
  @NonNull String getUsername();
  @NonNull String getPassword();
}
