/*
 * Immutable holder for the three Favorite values. The constructor rejects null strings, and
 * equals, hashCode and toString are all built from the same three values, so equal objects hash
 * alike.
 */
package com.cyvano.vpn.models;

public abstract class $AutoValue_Favorite extends Favorite {

  public final String name;
  public final String favoriteName;
  public final int protocol;

  public $AutoValue_Favorite(
      String name,
      String favoriteName,
      int protocol) {
    // Null checks run in parameter order, so when both strings are null the exception names name
    // first.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (favoriteName == null) {
      throw new NullPointerException("Null favoriteName");
    }
    this.favoriteName = favoriteName;
    this.protocol = protocol;
  }

  @Override
  public String getFavoriteName() {
    return favoriteName;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getProtocol() {
    return protocol;
  }

  @Override
  public String toString() {
    return "Favorite{"
        + "name=" + name + ", "
        + "favoriteName=" + favoriteName + ", "
        + "protocol=" + protocol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Favorite) {
      Favorite that = (Favorite) o;
      // Compares against any Favorite through its getters, not only this class, so another
      // subclass with the same three values is equal.
      return (this.name.equals(that.getName()))
          && (this.favoriteName.equals(that.getFavoriteName()))
          && (this.protocol == that.getProtocol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= favoriteName.hashCode();
    h$ *= 1000003;
    h$ ^= protocol;
    return h$;
  }

}
