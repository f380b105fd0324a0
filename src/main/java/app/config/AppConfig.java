/*
 * Each getter reads a string resource through the application Context at the time of the call, so
 * values follow the current resources and nothing is cached. getAppId is the exception and returns
 * the package name.
 */
package app.config;

import android.content.Context;

import app.api.auth.ApiConfiguration;
import app.vpn.geo.IpGeoConfiguration;

import com.filehorse.vpn.R;

/**
 * Where the app finds its provider's API and how it names itself there, read from the string
 * resources in res/values/api.xml. One instance serves the app graph and the VPN SDK.
 */
public class AppConfig implements ApiConfiguration, IpGeoConfiguration {
    public final Context context;

    public AppConfig(Context context) {
        // Keeping the application Context means that passing an Activity here does not hold that
        // Activity in memory.
        this.context = context.getApplicationContext();
    }

    @Override
    public String getUrlFormat() {
        return context.getString(R.string.api_url_format);
    }

    @Override
    public String getLoginPath() {
        return context.getString(R.string.api_login_path);
    }

    @Override
    public String getRefreshPath() {
        return context.getString(R.string.api_refresh_path);
    }

    @Override
    public String getServersEndpoint() {
        return context.getString(R.string.api_servers_endpoint);
    }

    @Override
    public String getProtocolsEndpoint() {
        return context.getString(R.string.api_protocols_endpoint);
    }

    @Override
    public String getClient() {
        return context.getString(R.string.api_client);
    }

    @Override
    public String getApiKey() {
        return context.getString(R.string.api_key);
    }

    @Override
    public String getIpGeoUrl() {
        return context.getString(R.string.ip_geo_url);
    }

    public String getLogTag() {
        return context.getString(R.string.log_tag);
    }

    /**
     * Comes from the Context and not from a resource, so it follows the package the app is
     * installed under.
     */
    public String getAppId() {
        return context.getPackageName();
    }
}
