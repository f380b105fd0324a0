package app.account.login;

import android.os.Build;

import app.api.auth.ApiConfiguration;
import app.net.fetch.JsonMediaType;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvano.vpn.http.api.model.auth.RefreshRequest;

import g.H;
import g.J;

import j.c.o;

import java.io.IOException;

/**
 * Builds a refresh request from an ApiConfiguration, using the two tokens captured at
 * construction.
 */
public final class RefreshRequestFunction<T, R> implements o {

    public final String refreshToken;
    public final String accessToken;

    public RefreshRequestFunction(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public final H buildRefreshRequest(ApiConfiguration apiConfiguration) {
        // The URL format's single placeholder is filled with the refresh path.
        String url = String.format(apiConfiguration.getUrlFormat(),
                apiConfiguration.getRefreshPath()
        );

        RefreshRequest requestModel = new RefreshRequest(apiConfiguration.getClient(),
                String.valueOf(Build.VERSION.SDK_INT),
                refreshToken,
                apiConfiguration.getApiKey(),
                accessToken);

        String serialized;
        try {
            serialized = LoganSquare.serialize(requestModel);
        } catch (IOException e) {
            // Serialization failures are rethrown unchanged but unchecked, so a() needs no throws
            // clause.
            throw sneakyThrow(e);
        }
        J body = J.a(JsonMediaType.JSON_MEDIA_TYPE, serialized);

        H.a_2 builder = new H.a_2();
        builder.b(url);
        // The access token is sent both in this header and in the body. If it is null, the header
        // becomes "Bearer null".
        builder.a("Authorization", "Bearer " + accessToken);
        builder.a(body);
        H request = builder.a();

        return request;
    }

    @Override
    public Object a(Object input) {
        return buildRefreshRequest((ApiConfiguration) input);
    }

    // Rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
