package app.prefs;

import android.content.SharedPreferences;

import app.api.auth.SessionState;

import javax.inject.Inject;

/**
 * SessionState over SharedPreferences; each setter applies its own edit, so reads see the new
 * value at once while the disk write happens later.
 */
public final class AccountStorePrefs implements SessionState {
    public final SharedPreferences prefs;

    @Inject
    public AccountStorePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override // app.api.auth.SessionState
    public boolean isActive() {
        return this.prefs.getBoolean("vpn:account:remember_me", false);
    }

    @Override // app.api.auth.SessionState
    public String getToken() {
        // An absent key yields an empty string, matching what clear() stores.
        String string = this.prefs.getString("vpn:account:account_email", "");
        return string;
    }

    @Override // app.api.auth.SessionState
    public int getState() {
        return this.prefs.getInt("vpn:account:account_status", 0);
    }

    @Override // app.api.auth.SessionState
    public int getCount() {
        return this.prefs.getInt("vpn:account:account_type", 0);
    }

    @Override // app.api.auth.SessionState
    public long getTimestamp() {
        // Returns 0 when nothing is stored, the same value clear() writes.
        return this.prefs.getLong("vpn:account:subscription_end", 0);
    }

    @Override // app.api.auth.SessionState
    public void setToken(String email) {
        this.prefs.edit().putString("vpn:account:account_email", email).apply();
    }

    @Override // app.api.auth.SessionState
    public void setState(int state) {
        this.prefs.edit().putInt("vpn:account:account_status", state).apply();
    }

    @Override // app.api.auth.SessionState
    public void setCount(int count) {
        this.prefs.edit().putInt("vpn:account:account_type", count).apply();
    }

    @Override // app.api.auth.SessionState
    public void setTimestamp(long timestamp) {
        this.prefs.edit().putLong("vpn:account:subscription_end", timestamp).apply();
    }

    @Override // app.api.auth.SessionState
    public void clear() {
        // Four separate edits, each applied on its own, so the reset is not one atomic change.
        setToken("");
        setState(0);
        setCount(0);
        setTimestamp(0);
    }
}
