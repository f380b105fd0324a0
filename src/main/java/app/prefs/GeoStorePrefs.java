/*
 * Backs LocationInfo with SharedPreferences keys under vpn:geo:, and each getter supplies a fixed
 * default when nothing has been stored. Coordinates cross a double/float boundary: the setters
 * narrow doubles to float for storage, and the getters widen the stored float back to double.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.api.auth.LocationInfo;

import java.util.Locale;

import javax.inject.Inject;

public final class GeoStorePrefs implements LocationInfo {
    public final SharedPreferences prefs;

    @Override // app.api.auth.LocationInfo
    public String getCountryCode() {
        // The default comes from Locale.US.getCountry(), which is "US".
        return this.prefs.getString("vpn:geo:country_code", Locale.US.getCountry());
    }

    @Override // app.api.auth.LocationInfo
    public String getCity() {
        return this.prefs.getString("vpn:geo:city", null);
    }

    @Override // app.api.auth.LocationInfo
    public String getIp() {
        return this.prefs.getString("vpn:geo:ip", "0.0.0.0");
    }

    @Override // app.api.auth.LocationInfo
    public double getLatitude() {
        // The default literal is cast to float before the lookup, so even the default comes back
        // as a widened float rather than the double 39.8283.
        return this.prefs.getFloat("vpn:geo:latitude", (float) 39.8283d);
    }

    @Override // app.api.auth.LocationInfo
    public double getLongitude() {
        return this.prefs.getFloat("vpn:geo:longitude", (float) -98.5795d);
    }

    @Override // app.api.auth.LocationInfo
    public void setCountryCode(String code) {
        this.prefs.edit().putString("vpn:geo:country_code", code).apply();
    }

    @Override // app.api.auth.LocationInfo
    public void setIp(String ip) {
        this.prefs.edit().putString("vpn:geo:ip", ip).apply();
    }

    @Override // app.api.auth.LocationInfo
    public void setCity(String city) {
        this.prefs.edit().putString("vpn:geo:city", city).apply();
    }

    @Override // app.api.auth.LocationInfo
    public void setLatitude(double latitude) {
        // Narrowing to float keeps only about seven significant digits, so the value read back may
        // differ slightly from the double passed in.
        this.prefs.edit().putFloat("vpn:geo:latitude", (float) latitude).apply();
    }

    @Override // app.api.auth.LocationInfo
    public void setLongitude(double longitude) {
        this.prefs.edit().putFloat("vpn:geo:longitude", (float) longitude).apply();
    }

    @Inject
    public GeoStorePrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
