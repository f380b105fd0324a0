/*
 * Holds an immutable username and password, built through a nested builder that rejects null
 * fields and reports every missing one together; equality and hashing compare only the two
 * strings.
 */
package app.vpn.auth;

import androidx.annotation.NonNull;

/**
 * Username/password pair used to authenticate to the VPN, built through
 * {@link CredentialsBase#builder()}.
 */
public final class VpnCredentials extends CredentialsBase {
  public final String username;
  public final String password;

  public VpnCredentials(String username, String password) {
    this.username = username;
    this.password = password;
  }

  /**
   * The marker argument is ignored; this overload only forwards to the two-argument constructor.
   */
  public VpnCredentials(String username, String password, CredentialsMarker marker) {
    this(username, password);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CredentialsBase counts, not just VpnCredentials, and its fields are read through the
    // getters.
    if (o instanceof CredentialsBase) {
      Credentials other = (CredentialsBase) o;
      return username.equals(other.getUsername()) && password.equals(other.getPassword());
    }
    return false;
  }

  @Override
  @NonNull
  public String getPassword() {
    return password;
  }

  @Override
  @NonNull
  public String getUsername() {
    return username;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so the username hash is mixed with the constant and
    // multiplied, then XORed with the password hash.
    return (username.hashCode() ^ 0xf4243) * 1000003 ^ password.hashCode();
  }

  @Override
  public String toString() {
    return "VpnCredentialsAuthentication{username=" + username + ", password=" + password + "}";
  }

  static final class VpnCredentialsBuilder extends CredentialsBase.CredentialsBuilder {
    public String username;
    public String password;

    public VpnCredentialsBuilder() {}

    @Override
    public CredentialsBase.CredentialsBuilder setPassword(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }

    @Override
    public CredentialsBase build() {
      // Collects names so that one exception lists all absent fields, for example " username
      // password" when neither setter was called.
      String missing = "";
      if (username == null) {
        missing = missing + " username";
      }
      if (password == null) {
        missing = missing + " password";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new VpnCredentials(username, password, null);
    }

    @Override
    public CredentialsBase.CredentialsBuilder setUsername(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
  }
}
