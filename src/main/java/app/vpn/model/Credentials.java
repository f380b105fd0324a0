/*
 * Immutable username and password pair with value equality. Two instances are equal when both
 * fields match, nulls included, and equal pairs produce equal hash codes.
 */
package app.vpn.model;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public final String getPassword() {
        return password;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Credentials)) {
            return false;
        }
        Credentials other = (Credentials) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        return Intrinsics.areEqual(username, other.username) && Intrinsics.areEqual(password, other.password);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0; for example username null and password "a" give 0 * 31 + 97 =
        // 97.
        int result = (username != null ? username.hashCode() : 0) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Credentials(username=" + username + ", password=" + password + ")";
    }
}
