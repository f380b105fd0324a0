/*
 * Keeps authentication values in SharedPreferences under vpn:auth: keys, implementing AuthInfo
 * with one key per getter and setter pair. Strings default to null, except the refresh token,
 * which defaults to an empty string, and the three timestamps default to 0. Each setter makes a
 * separate edit through apply(), and clear() chains five of those setters.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.api.auth.AuthInfo;

import javax.inject.Inject;

public final class AuthStorePrefs implements AuthInfo {
    public final SharedPreferences prefs;

    @Override // app.api.auth.AuthInfo
    public String getRefreshToken() {
        // An absent key yields an empty string rather than null, which is the same value that
        // clear() stores.
        return prefs.getString("vpn:auth:refresh_token", "");
    }

    @Override // app.api.auth.AuthInfo
    public String getUsername() {
        return prefs.getString("vpn:auth:username", null);
    }

    @Override // app.api.auth.AuthInfo
    public String getAccessToken() {
        return prefs.getString("vpn:auth:access_token", null);
    }

    @Override // app.api.auth.AuthInfo
    public String getPassword() {
        return prefs.getString("vpn:auth:password", null);
    }

    @Override // app.api.auth.AuthInfo
    public long getExpiresAt() {
        return prefs.getLong("vpn:auth:access_expire_epoch", 0);
    }

    @Override // app.api.auth.AuthInfo
    public long getIssuedAt() {
        return prefs.getLong("vpn:auth:account_updated_at", 0);
    }

    @Override // app.api.auth.AuthInfo
    public long getLastRefresh() {
        return prefs.getLong("vpn:auth:end_epoch", 0);
    }

    @Override // app.api.auth.AuthInfo
    public void setExpiresAt(long timestamp) {
        prefs.edit().putLong("vpn:auth:access_expire_epoch", timestamp).apply();
    }

    @Override // app.api.auth.AuthInfo
    public void setIssuedAt(long timestamp) {
        prefs.edit().putLong("vpn:auth:account_updated_at", timestamp).apply();
    }

    @Override // app.api.auth.AuthInfo
    public void setLastRefresh(long timestamp) {
        prefs.edit().putLong("vpn:auth:end_epoch", timestamp).apply();
    }

    /**
     * Resets the two tokens and the three timestamps but leaves the username and password keys as
     * they are; each reset is its own apply(), so the five writes are not one atomic edit.
     */
    @Override // app.api.auth.AuthInfo
    public void clear() {
        setExpiresAt(0);
        setAccessToken(null);
        setIssuedAt(0);
        setRefreshToken("");
        setLastRefresh(0);
    }

    @Override // app.api.auth.AuthInfo
    public void setRefreshToken(String refreshToken) {
        prefs.edit().putString("vpn:auth:refresh_token", refreshToken).apply();
    }

    @Override // app.api.auth.AuthInfo
    public void setUsername(String username) {
        prefs.edit().putString("vpn:auth:username", username).apply();
    }

    @Override // app.api.auth.AuthInfo
    public void setAccessToken(String accessToken) {
        // Passing null, as clear() does, makes the editor remove the key, so getAccessToken() then
        // returns its null default.
        prefs.edit().putString("vpn:auth:access_token", accessToken).apply();
    }

    @Override // app.api.auth.AuthInfo
    public void setPassword(String password) {
        prefs.edit().putString("vpn:auth:password", password).apply();
    }

    @Inject
    public AuthStorePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
