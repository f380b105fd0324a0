package app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.auth.provider.CredentialsProvider;
import app.auth.provider.error.NotAuthenticatedException;
import app.auth.usecase.AuthFlow;
import app.connection.flow.ConnectionManager;
import app.di.ComponentHolder;
import app.di.component.AppComponentImpl;
import app.net.StandIn;
import app.vpn.connection.error.AlreadyAuthenticatedException;
import app.vpn.connection.error.NotPreparedException;
import app.rx.interop.FutureConversionsKt;
import app.auth.errors.UnauthorizedException;
import app.vpn.connection2.VpnConnectionService;
import app.vpn.engine.EngineHost;
import app.vpn.model.Credentials;
import app.vpn.model.IpGeoLocationInfo;
import app.vpn.model.ServerLocation;
import app.vpn.model.VpnState;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** The app's services as the graph builds them, over the SDK, the API stand-in and the engines. */
@RunWith(AppTestRunner.class)
public class AppServicesTest {
    private Application app;
    private AppComponentImpl graph;
    private CredentialsProvider credentials;
    private ConnectionManager settings;
    private VpnConnectionService vpn;
    private EngineHost host;

    @Before
    public void setUp() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        graph = (AppComponentImpl) ComponentHolder.INSTANCE.getComponent();
        credentials = graph.provideCredentialsProvider();
        settings = graph.provideConnectionManager();
        vpn = graph.provideVpnConnectionService();
        host = new EngineHost(app);
        // A null prepare result means the VPN permission is already granted, so connecting needs
        // no user consent.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() {
        // onErrorComplete lets teardown pass when nothing was connected or the disconnect itself
        // fails.
        vpn.disconnect().onErrorComplete().blockingAwait();
        host.idle();
    }

    private void logIn() {
        credentials.saveCredentials(new Credentials("alice@example.com", "correct-horse")).blockingAwait();
    }

    /**
     * Subscribes without waiting and ignores errors. It then polls up to 200 times 50 ms, about
     * ten seconds, delivering the engines' pending work each round. It returns the last state,
     * which is not CONNECTED if time ran out or connect failed.
     */
    private VpnState connect() throws InterruptedException {
        vpn.connect().subscribe(() -> { }, e -> { });
        for (int i = 0; i < 200 && vpn.observeLastState().blockingGet() != VpnState.CONNECTED; i++) {
            Thread.sleep(50);
            host.deliverPending();
        }
        return vpn.observeLastState().blockingGet();
    }

    @Test
    public void connectsToTheStoredRequestAndDisconnects() throws Exception {
        logIn();
        settings.connectToFastestServer().blockingAwait();
        assertEquals(VpnState.CONNECTED, connect());
        ServerLocation connected = vpn.observeConnectedServer().blockingGet().getLocation();
        assertEquals("FR", connected.getCountryCode());
        assertEquals("Paris", connected.getCity());
        IpGeoLocationInfo geo = vpn.getConnectionInfo().blockingGet();
        assertEquals("198.51.100.81", geo.ip);
        assertEquals("FR", geo.countryCode);
        // The latitude is compared with a tolerance of 0.01 degrees around 48.86.
        assertEquals(48.86, geo.latitude, 0.01);

        vpn.disconnect().blockingAwait();
        // Idling the host lets the engine finish stopping before the state is read.
        host.idle();
        assertEquals(VpnState.DISCONNECTED, vpn.observeLastState().blockingGet());
    }

    @Test
    public void connectingNeedsCredentialsAndVpnPermission() {
        // The two failures are checked in order: first with no saved credentials, then with
        // credentials but with the permission still missing.
        vpn.connect().test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(AlreadyAuthenticatedException.class);

        logIn();
        // A non-null prepare intent means the system would still have to ask the user, so connect
        // fails with NotPreparedException.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        vpn.connect().test().awaitDone(5, TimeUnit.SECONDS).assertError(NotPreparedException.class);
    }

    @Test
    public void listsLocationsThenLogsOut() {
        logIn();
        List<ServerLocation> locations = graph.provideServerListSource().serverLocations().blockingGet();
        assertTrue(locations.contains(new ServerLocation("Paris", "France", "FR")));
        // After reset the list is fetched again, and it must hold the same locations as before.
        graph.provideServerRepository().reset().blockingAwait();
        assertEquals(locations, graph.provideServerListSource().serverLocations().blockingGet());

        credentials.logout().blockingAwait();
        assertFalse(credentials.isAuthenticated().blockingGet());
        // test() subscribes synchronously, so assertError holds only if the error was already
        // emitted.
        credentials.getCredentials().test().assertError(NotAuthenticatedException.class);
    }

    @Test
    public void authFlowLogsInAgainWithStoredCredentials() {
        AuthFlow flow = graph.provideAuthFlow();
        // Before any login, isAuthenticated ends in an error rather than emitting false.
        flow.isAuthenticated().test().assertError(UnauthorizedException.class);

        logIn();
        assertFalse("subscription not expired", flow.isAuthenticated().blockingGet());
        // Logging the client out directly, bypassing the flow, leaves the saved credentials for
        // refreshCredentials to log in with again.
        FutureConversionsKt.toSingle(graph.clientProvider.get().logout()).blockingGet();
        assertFalse(graph.clientProvider.get().isAuthValid());
        flow.refreshCredentials().blockingAwait();
        assertTrue(graph.clientProvider.get().isAuthValid());
    }
}
