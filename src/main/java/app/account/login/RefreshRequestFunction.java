/*
 * Builds the HTTP POST that exchanges a refresh token for new tokens, as an Rx map step over API
 * configurations. Both tokens are fixed at construction, while URL, client and API key come from
 * each configuration. Unlike the login request, the access token is sent twice: inside the JSON
 * body and as a bearer header.
 */
package app.account.login;

import android.os.Build;

import app.api.auth.ApiConfiguration;
import app.net.fetch.JsonMediaType;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvano.vpn.http.api.model.auth.RefreshRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

import rx.functions.Func1;

import java.io.IOException;

public final class RefreshRequestFunction implements Func1<ApiConfiguration, Request> {

    public final String refreshToken;
    public final String accessToken;

    public RefreshRequestFunction(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public final Request buildRefreshRequest(ApiConfiguration apiConfiguration) {
        // Same URL scheme as login, but filled with the refresh path instead.
        String url = String.format(apiConfiguration.getUrlFormat(),
                apiConfiguration.getRefreshPath()
        );

        // Arguments must follow the RefreshRequest constructor order: client, OS level, refresh
        // token, API key, access token; all are strings, so a swap would still compile.
        RefreshRequest requestModel = new RefreshRequest(apiConfiguration.getClient(),
                String.valueOf(Build.VERSION.SDK_INT),
                refreshToken,
                apiConfiguration.getApiKey(),
                accessToken);

        String serialized;
        try {
            serialized = LoganSquare.serialize(requestModel);
        } catch (IOException e) {
            // Serialization failures are rethrown unchanged but unchecked, so call() needs no throws
            // clause.
            throw sneakyThrow(e);
        }
        RequestBody body = RequestBody.create(JsonMediaType.JSON_MEDIA_TYPE, serialized);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // The header value is the token after a "Bearer " prefix, e.g. accessToken "abc" gives
        // "Bearer abc".
        builder.header("Authorization", "Bearer " + accessToken);
        builder.post(body);
        return builder.build();
    }

    @Override
    public Request call(ApiConfiguration input) {
        // Delegates so the request can also be built directly, outside an Rx chain.
        return buildRefreshRequest(input);
    }

    // Rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
