/*
 * Drives the VpnSdk facade built by VpnSdkImpl.FACTORY through login, catalogue queries, token
 * refresh, logout, geo lookup and error mapping. StandIn.start() is called before each facade is
 * created. The facade returns futures, and FutureConversionsKt.toSingle turns each into an Rx
 * Single. blockingGet then waits for the result, so every step completes before the next assertion
 * reads state.
 */
package app.vpn.connect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config.AppConfig;
import app.net.StandIn;
import app.net.fetch.NetworkUnavailableException;
import app.rx.interop.FutureConversionsKt;
import app.api.auth.error.ApiResponseException;
import app.session.error.ReloginFailedException;
import app.vpn.connect2.model.ServerId;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.error.GenericVpnException;
import app.vpn.error.NoNetworkException;
import app.vpn.error.mapping.SessionErrorMapper;
import app.vpn.sdk.client.model.VpnProtocol;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.sdk.model.VpnGeoData;
import com.cyvano.vpn.sdk.model.VpnPop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK facade as the program creates it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnSdkTest {

    private VpnSdk sdk;

    @Before
    public void create() {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        sdk = VpnSdkImpl.FACTORY.create(app, new AppConfig(app));
    }

    private void login() {
        // Logs in with fixed test credentials and waits for it; the tests that need a session call
        // this first.
        FutureConversionsKt.toSingle(sdk.login("alice@example.com", "correct-horse")).blockingGet();
    }

    private static List<String> cities(List<VpnPop> pops) {
        List<String> cities = new ArrayList<>();
        for (VpnPop pop : pops) {
            cities.add(pop.getCity());
        }
        return cities;
    }

    @Test
    public void loginFillsTheCatalogueThenReauthenticateAndLogout() {
        login();
        // The old access token is kept so the check below can prove that reauthenticate replaced
        // it.
        String access = sdk.getAuthInfo().accessToken;
        assertEquals("vpn-alice", sdk.getAuthInfo().getVpnAuthUsername());
        assertEquals(1893456000L, sdk.getAccountInfo().getSubscriptionEnd());
        // Paris is not in the bundled lists, so finding it shows that login also refreshes the
        // catalogue.
        assertTrue(cities(FutureConversionsKt.toSingle(sdk.getPopsByCountry()).blockingGet()).contains("Paris"));

        FutureConversionsKt.toSingle(sdk.reauthenticate()).blockingGet();
        // reauthenticate must produce a different access token, not merely complete.
        assertNotEquals(access, sdk.getAuthInfo().accessToken);

        FutureConversionsKt.toSingle(sdk.logout()).blockingGet();
        // After logout getAuthInfo still returns an object, but its access token is null.
        assertNull(sdk.getAuthInfo().accessToken);
    }

    @Test
    public void popsPortsAndServerUpdate() {
        login();
        List<VpnPop> byCountry = FutureConversionsKt.toSingle(sdk.getPopsByCountry()).blockingGet();
        // Sorted by country name: France, Germany, Singapore, United Kingdom, United States.
        assertEquals(Arrays.asList("Paris", "Frankfurt", "Singapore", "London", "New York"), cities(byCountry));

        // OpenVPN over UDP without scramble offers exactly one port, 1194, while IKEv2 over UDP
        // offers 500 first.
        List<ServerId> udp = FutureConversionsKt.toSingle(sdk.getProtocols(VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN, false)).blockingGet();
        assertEquals(1, udp.size());
        assertEquals(1194, udp.get(0).getPort());
        List<ServerId> ikev2 = FutureConversionsKt.toSingle(sdk.getProtocols(VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.IKEV2, false)).blockingGet();
        assertEquals(500, ikev2.get(0).getPort());

        // After updateServers, Paris still resolves by country code and city, so the update keeps
        // the pops that login loaded.
        FutureConversionsKt.toSingle(sdk.updateServers()).blockingGet();
        assertEquals("Paris", FutureConversionsKt.toSingle(sdk.getPopByCity("FR", "Paris")).blockingGet().getCity());
    }

    @Test
    public void geoDataIsLookedUpWhileDisconnected() {
        // No login happens here: the geo lookup works without a session and leaves the tunnel
        // down.
        VpnGeoData geo = FutureConversionsKt.toSingle(sdk.getGeoData()).blockingGet();
        assertEquals("192.0.2.44", geo.getGeoIp());
        assertEquals("FR", geo.getGeoCountryCode());
        assertEquals("Paris", geo.getGeoCity());
        assertEquals(48.8566, geo.getGeoLatitude(), 0.001);
        assertFalse(sdk.isConnected());
    }

    @Test
    public void sessionErrorsMapToTheAppsErrors() {
        // This mapper returns an exception of the app's own type as the same instance. It turns a
        // network-unavailable error into NoNetworkException and wraps anything else in
        // GenericVpnException, keeping the message.
        SessionErrorMapper sdkErrors = new SessionErrorMapper();
        assertTrue(sdkErrors.map(new NetworkUnavailableException()) instanceof NoNetworkException);
        Throwable wrapped = sdkErrors.map(new IllegalStateException("boom"));
        assertTrue(wrapped instanceof GenericVpnException);
        assertEquals("boom", wrapped.getMessage());
        NoNetworkException known = new NoNetworkException();
        assertTrue(sdkErrors.map(known) == known);

        // A 401 whose reason names an invalid refresh token maps to ReloginFailedException through
        // the session package's own mapper, a different class from the one above.
        ResponseError error = new ResponseError();
        error.setCode(401);
        error.setReason("Invalid refresh token");
        assertTrue(new app.session.SessionErrorMapper().map(new ApiResponseException(error)) instanceof ReloginFailedException);
    }
}
