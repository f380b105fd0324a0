/*
 * Immutable holder for five strings. They are set once in the constructor and can be read through
 * the public final fields or the matching getters. No value is checked, so any of them may be
 * null, and the country code and country name are stored independently.
 */
package app.vpn.sdk.client.model;

/** The server of the last connection and the location of its pop. */
public final class ServerInfo {
    public final String serverName;
    public final String serverIp;
    public final String city;
    public final String countryCode;
    public final String country;

    public ServerInfo(String serverName, String serverIp, String city, String countryCode, String country) {
        this.serverName = serverName;
        this.serverIp = serverIp;
        this.city = city;
        this.countryCode = countryCode;
        this.country = country;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }
}
