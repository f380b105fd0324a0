/*
 * Declares getters for the API's url format, endpoint paths, client name and key; any implementer
 * is also a ResponseModel, so it can be passed wherever one is expected.
 */
package app.api.auth;

import app.net.fetch.ResponseModel;

/**
 * Where the provider's API is and how the app identifies itself to it. The url format takes an
 * endpoint path, e.g. String.format(getUrlFormat(), getLoginPath()).
 */
public interface ApiConfiguration extends ResponseModel {
    String getUrlFormat();

    String getLoginPath();

    String getRefreshPath();

    String getServersEndpoint();

    String getProtocolsEndpoint();

    String getClient();

    String getApiKey();
}
