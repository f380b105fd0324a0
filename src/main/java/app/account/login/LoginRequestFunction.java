/*
 * Builds an HTTP POST login request from an API configuration, for use as an Rx map step. Username
 * and password are fixed at construction, while endpoint, API key and client come from whichever
 * configuration the stream delivers. The body is the LoginRequest model serialized to JSON.
 */
package app.account.login;

import android.os.Build;

import app.api.auth.ApiConfiguration;
import app.net.fetch.JsonMediaType;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvano.vpn.http.api.model.auth.LoginRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

import rx.functions.Func1;

import java.io.IOException;

public final class LoginRequestFunction implements Func1<ApiConfiguration, Request> {

    public final LoginRequestManager requestManager;
    public final String username;
    public final String password;

    public LoginRequestFunction(LoginRequestManager requestManager, String username, String password) {
        this.requestManager = requestManager;
        this.username = username;
        this.password = password;
    }

    public final Request buildRequest(ApiConfiguration apiConfiguration) {
        // The configured URL format is filled with the login path by String.format, so the format
        // must take that one argument.
        String url = String.format(apiConfiguration.getUrlFormat(),
                apiConfiguration.getLoginPath()
        );

        LoginRequest requestModel = new LoginRequest();
        requestModel.setUsername(username);
        requestModel.setPassword(password);
        // Read from the manager's token source each time a request is built, not captured in the
        // constructor, so every emitted configuration gets the token current at that moment.
        requestModel.setUuid(requestManager.deviceInfo.getToken());
        requestModel.setApiKey(apiConfiguration.getApiKey());
        requestModel.setClient(apiConfiguration.getClient());
        // The OS field carries the Android API level as a decimal string, e.g. SDK_INT 28 becomes
        // "28".
        requestModel.setOs(String.valueOf(Build.VERSION.SDK_INT));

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
        builder.post(body);
        return builder.build();
    }

    @Override
    public Request call(ApiConfiguration input) {
        // Delegates so the same request can also be built directly, outside an Rx chain.
        return buildRequest(input);
    }

    // Rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
