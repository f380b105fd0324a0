/*
 * Supplies the geolocation URL that CacheBustingRequestFunction extends with a random parameter.
 */
package app.vpn.geo;

import app.net.fetch.ResponseModel;

public interface IpGeoConfiguration extends ResponseModel {
    String getIpGeoUrl();
}
