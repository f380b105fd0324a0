/*
 * Holds two integer resource identifiers, each assigned once in a static initializer.
 */
package app.api.auth;

public final class ResourceIds {

  public static final int protocols;
  public static final int servers;

  static {
    protocols = 2131820548;
    servers = 2131820549;
  }
}
