package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.api.auth.error.ApiErrorException;
import app.net.StandIn;
import app.net.fetch.NetworkUnavailableException;
import app.vpn.catalogue.Catalogue;
import app.vpn.update.UpdateFromApiFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account and list calls as the SDK's graph builds them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    private Catalogue catalogue;
    private LoginService loginService;

    @Before
    public void connect() {
        StandIn.start();
        catalogue = new Catalogue();
        loginService = catalogue.sdk.authenticator;
    }

    /**
     * materialize turns an error into an onError notification, so first() yields it instead of
     * throwing. If the observable succeeds instead, the first notification is onNext, getThrowable
     * gives null, and the caller's assertions fail.
     */
    private static Throwable error(rx.Observable<?> observable) {
        return observable.materialize().toBlocking().first().getThrowable();
    }

    @Test
    public void badCredentialsAnswerTheApiReason() {
        Throwable wrong = error(loginService.login("alice@example.com", "wrong"));
        assertTrue(wrong instanceof ApiErrorException);
        assertEquals(401, ((ApiErrorException) wrong).responseError.getCode());
        assertEquals("Invalid username or password", wrong.getMessage());
        // Empty credentials fail with a message of their own, and neither failed login leaves an
        // access token behind.
        assertEquals("Username and password are required", error(loginService.login("", "")).getMessage());
        assertEquals(null, catalogue.sdk.authInfo.getAccessToken());
    }

    @Test
    public void refreshWithAnInvalidRefreshTokenAnswersTheApiReason() {
        // The login comes first so the refresh call carries a real stored access token, and only
        // the refresh token is wrong.
        loginService.login("alice@example.com", "correct-horse").toBlocking().single();
        assertEquals("Invalid refresh token", error(loginService.refresh("not-issued", catalogue.sdk.authInfo.getAccessToken())).getMessage());
    }

    @Test
    public void listsFetchedWithTheStoredTokenReplaceTheCatalogue() {
        catalogue.seeded();
        UpdateFromApiFunction update = catalogue.sdk.updateAll.apiUpdateFunction;

        // No login has happened yet, so there is no access token and the update is refused with
        // the API's unauthorized message.
        Throwable unauthorized = error(update.call(catalogue.database.writableConnection()));
        assertEquals("Invalid or expired access token", unauthorized.getMessage());

        loginService.login("alice@example.com", "correct-horse").toBlocking().single();
        assertTrue(update.call(catalogue.database.writableConnection()).toBlocking().single());
        // Nine servers, with one under fr-par, are what the API's list yields after the seeded
        // rows are replaced.
        assertEquals(9, catalogue.serverDao.countServers(catalogue.database.writableConnection()));
        assertEquals(1, catalogue.pops.findByKey("fr-par").toBlocking().single().serverCount());
        // Tokyo is in maintenance in the api's list.
        assertTrue(catalogue.pops.findByKeys("JP", "Tokyo").isEmpty().toBlocking().single());
    }

    @Test
    public void offlineRequestsFailBeforeTheNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric reports the device offline when the shadow ConnectivityManager has no active
        // network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(error(loginService.login("alice@example.com", "correct-horse")) instanceof NetworkUnavailableException);
    }

    @Test
    public void tokenExpiryNeedsMoreThan72HoursLeft() {
        // The check takes epoch seconds, hence the division by 1000. Using 73 and 71 hours ahead
        // brackets the 72-hour line without depending on how the exact boundary is treated.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(ExpiryCheckKt.isAfter72Hours(now + 73 * 3600));
        assertFalse(ExpiryCheckKt.isAfter72Hours(now + 71 * 3600));
    }
}
