/*
 * Base for credentials whose static builder() hands out the VpnCredentials builder, so anything
 * built through it is a VpnCredentials.
 */
package app.vpn.auth;

public abstract class CredentialsBase implements Credentials {
  public static CredentialsBuilder builder() {
    return new VpnCredentials.VpnCredentialsBuilder();
  }

  public abstract static class CredentialsBuilder {

    public abstract CredentialsBuilder setPassword(String password);

    public abstract CredentialsBase build();

    public abstract CredentialsBuilder setUsername(String username);
  }
}
