package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;

import app.api.auth.AuthInterceptor;
import app.api.auth.error.ApiErrorException;
import app.api.auth.error.ApiErrorFactory;
import app.api.auth.error.ApiErrorFactoryVariant;
import app.api.auth.error.ResponseErrorFactory;
import app.config.AppConfig;
import app.net.StandIn;
import app.net.fetch.BodyStreamTransformer;
import app.net.fetch.NetworkCallFunction;
import app.net.fetch.NetworkFetcher;
import app.net.fetch.NetworkUnavailableException;
import app.net.fetch.ObservableHolder;
import app.net.fetch.RequestFetcher;
import app.net.state.ConnectivityNetworkState;
import app.prefs.AccountStorePrefs;
import app.prefs.AuthStorePrefs;
import app.prefs.GeoStorePrefs;
import app.prefs.UuidStorePrefs;
import app.vpn.catalogue.Catalogue;
import app.vpn.config.ProtocolRepository;
import app.vpn.config.ServerRepository;
import app.vpn.geo.IpGeoConfiguration;
import app.vpn.geo.IpGeoRepository;
import app.vpn.geo.IpGeoUpdater;
import app.vpn.http.interceptors.ClientHeaderInterceptor;
import app.vpn.http.interceptors.LoggingInterceptor;
import app.vpn.http.interceptors.PlatformHeaderInterceptor;
import app.vpn.update.UpdateFromApiFunction;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account, list and geo calls as the SDK graph joins them, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountApiTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final AppConfig config = new AppConfig(context);
    private final AuthStorePrefs auth = new AuthStorePrefs(prefs);
    private final AccountStorePrefs account = new AccountStorePrefs(prefs);
    private NetworkCallFunction networkCall;
    private LoginService loginService;

    @Before
    public void connect() {
        StandIn.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ClientHeaderInterceptor(config.getClient(), "1.2."))
                .addInterceptor(new PlatformHeaderInterceptor("Android", String.valueOf(Build.VERSION.SDK_INT)))
                .addInterceptor(new LoggingInterceptor())
                .build();
        networkCall = new NetworkCallFunction(client,
                new ConnectivityNetworkState((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)));
        NetworkFetcher<ResponseError> fetcher = new NetworkFetcher<>(networkCall, new BodyStreamTransformer());
        loginService = new LoginService(new LoginRequestManager(new ObservableHolder<>(config), new UuidStorePrefs(prefs)),
                new LoginResponseFunction(fetcher, new ResponseErrorFactory()), new LoginUpdateAction(auth, account));
    }

    private static Throwable error(rx.Observable<?> observable) {
        return observable.materialize().toBlocking().first().getThrowable();
    }

    @Test
    public void loginStoresTokensVpnCredentialsAndAccount() {
        loginService.login("alice@example.com", "correct-horse").toBlocking().single();
        assertNotNull(auth.getAccessToken());
        assertFalse(auth.getRefreshToken().isEmpty());
        assertEquals("vpn-alice", auth.getUserId());
        assertEquals("vpn-alice-secret", auth.getScope());
        assertTrue(auth.getExpiresAt() > System.currentTimeMillis() / 1000);
        assertEquals("alice@example.com", account.getToken());
        assertEquals(1, account.getState());
        assertEquals(2, account.getCount());
        assertEquals(1893456000L, account.getTimestamp());
    }

    @Test
    public void badCredentialsAnswerTheApiReason() {
        Throwable wrong = error(loginService.login("alice@example.com", "wrong"));
        assertTrue(wrong instanceof ApiErrorException);
        assertEquals(401, ((ApiErrorException) wrong).responseError.getCode());
        assertEquals("Invalid username or password", wrong.getMessage());
        assertEquals("Username and password are required", error(loginService.login("", "")).getMessage());
        assertEquals(null, auth.getAccessToken());
    }

    @Test
    public void refreshIssuesNewTokensOnlyForAValidRefreshToken() {
        loginService.login("alice@example.com", "correct-horse").toBlocking().single();
        String oldAccess = auth.getAccessToken();
        String oldRefresh = auth.getRefreshToken();
        loginService.refresh(oldRefresh, oldAccess).toBlocking().single();
        assertNotEquals(oldAccess, auth.getAccessToken());
        assertNotEquals(oldRefresh, auth.getRefreshToken());
        assertEquals("Invalid refresh token", error(loginService.refresh(oldRefresh, oldAccess)).getMessage());
    }

    @Test
    public void listsFetchedWithTheStoredTokenReplaceTheCatalogue() {
        Catalogue catalogue = new Catalogue();
        catalogue.seeded();
        ObservableHolder<app.api.auth.ApiConfiguration> holder = new ObservableHolder<>(config);
        RequestFetcher<ResponseError> authRequest = new RequestFetcher<>(new AuthInterceptor(networkCall, auth), new BodyStreamTransformer());
        UpdateFromApiFunction update = new UpdateFromApiFunction(new ProtocolRepository(holder, authRequest, new ApiErrorFactory()),
                new ServerRepository(holder, authRequest, new ApiErrorFactoryVariant()), catalogue.updateAll);

        Throwable unauthorized = error(update.call(catalogue.database.writableConnection()));
        assertEquals("Invalid or expired access token", unauthorized.getMessage());

        loginService.login("alice@example.com", "correct-horse").toBlocking().single();
        assertTrue(update.call(catalogue.database.writableConnection()).toBlocking().single());
        assertEquals(9, catalogue.serverDao.countServers(catalogue.database.writableConnection()));
        assertEquals(1, catalogue.pops.findByKey("fr-par").toBlocking().single().serverCount());
        // Tokyo is in maintenance in the api's list.
        assertTrue(catalogue.pops.findByKeys("JP", "Tokyo").isEmpty().toBlocking().single());
    }

    @Test
    public void ipLocationIsLookedUpAndStored() {
        GeoStorePrefs geo = new GeoStorePrefs(prefs);
        IpGeoRepository repository = new IpGeoRepository(new ObservableHolder<IpGeoConfiguration>(config),
                new NetworkFetcher<>(networkCall, new BodyStreamTransformer()), new IpGeoUpdater(geo));
        assertEquals("192.0.2.44", repository.getIpGeo().toBlocking().single().getIp());
        assertEquals("FR", geo.getName());
        assertEquals("Paris", geo.getCity());
        assertEquals("192.0.2.44", geo.getCountry());
        assertEquals(48.8566, geo.getLatitude(), 0.001);
        assertEquals(2.3522, geo.getLongitude(), 0.001);
    }

    @Test
    public void offlineRequestsFailBeforeTheNetwork() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(error(loginService.login("alice@example.com", "correct-horse")) instanceof NetworkUnavailableException);
    }

    @Test
    public void tokenExpiryNeedsMoreThan72HoursLeft() {
        long now = System.currentTimeMillis() / 1000;
        assertTrue(ExpiryCheckKt.isAfter72Hours(now + 73 * 3600));
        assertFalse(ExpiryCheckKt.isAfter72Hours(now + 71 * 3600));
        assertFalse(ExpiryCheckKt.isAfter72Hours(0));
    }
}
