/*
 * Implements SessionState on top of one SharedPreferences object, mapping each getter and setter
 * to a fixed key under the vpn:account: prefix. Reads fall back to defaults when a key is absent,
 * and every setter writes through its own editor with apply(). clear() resets the four stored
 * values to the same defaults the getters return.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.api.auth.SessionState;

import javax.inject.Inject;

public final class AccountStorePrefs implements SessionState {
    public final SharedPreferences prefs;

    @Inject
    public AccountStorePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override // app.api.auth.SessionState
    public boolean isRememberMe() {
        // This key is only read here: no setter in this class writes it, and clear() leaves it
        // unchanged.
        return this.prefs.getBoolean("vpn:account:remember_me", false);
    }

    @Override // app.api.auth.SessionState
    public String getEmail() {
        return this.prefs.getString("vpn:account:account_email", "");
    }

    @Override // app.api.auth.SessionState
    public int getAccountStatus() {
        return this.prefs.getInt("vpn:account:account_status", 0);
    }

    @Override // app.api.auth.SessionState
    public int getAccountType() {
        return this.prefs.getInt("vpn:account:account_type", 0);
    }

    @Override // app.api.auth.SessionState
    public long getTimestamp() {
        return this.prefs.getLong("vpn:account:subscription_end", 0);
    }

    @Override // app.api.auth.SessionState
    public void setEmail(String email) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following getter already sees the new value.
        this.prefs.edit().putString("vpn:account:account_email", email).apply();
    }

    @Override // app.api.auth.SessionState
    public void setAccountStatus(int accountStatus) {
        this.prefs.edit().putInt("vpn:account:account_status", accountStatus).apply();
    }

    @Override // app.api.auth.SessionState
    public void setAccountType(int accountType) {
        this.prefs.edit().putInt("vpn:account:account_type", accountType).apply();
    }

    @Override // app.api.auth.SessionState
    public void setTimestamp(long timestamp) {
        this.prefs.edit().putLong("vpn:account:subscription_end", timestamp).apply();
    }

    @Override // app.api.auth.SessionState
    public void clear() {
        setEmail("");
        setAccountStatus(0);
        setAccountType(0);
        setTimestamp(0);
    }
}
