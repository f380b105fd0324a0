/*
 * Connects through the VpnSdk facade to the engine services hosted by EngineHost, then checks
 * state codes, the written OpenVPN config file, status text and listener events. Each test calls
 * StandIn.start(), logs in and builds a fresh EngineHost. Each test ends by disconnecting and
 * idling the main looper, so no tunnel carries over into the next one. connect subscribes to
 * status before sending the request, delivers the engine starts the app asked for, and collapses
 * repeated states.
 */
package app.vpn.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import app.config.AppConfig;
import app.net.StandIn;
import app.prefs.GeoStorePrefs;
import app.rx.interop.FutureConversionsKt;
import app.vpn.connect2.VpnSdk;
import app.vpn.connect2.VpnSdkImpl;
import app.vpn.connect2.model.ServerId;
import app.vpn.connect2.route.RouteSettings;
import app.vpn.connection.protocol.ConnectionProtocol;
import app.vpn.core.connect2.model.ServerRoute;
import app.vpn.sdk.client.model.StateDescription;
import app.vpn.sdk.client.model.VpnProtocol;
import app.vpn.state.VpnDataTransfer;
import app.vpn.state.VpnLog;
import app.vpn.state.VpnStateListener;

import com.cyvano.vpn.sdk.model.VpnPop;
import com.cyvano.vpn.sdk.model.VpnServer;

import de.blinkt.openvpn.core.OpenVpnService;
import de.blinkt.openvpn.core.VpnStatus;

import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import legacy.openvpn.launch.helper.OpenVpnPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Connecting from the SDK facade down to the engine stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnConnectTest {

    private Application app;
    private VpnSdk sdk;
    private EngineHost host;
    /**
     * Notification and id handed to every connect call for the running tunnel; id 7 keeps it apart
     * from the revoke notification.
     */
    private final ServerRoute notification = new ServerRoute(new Notification(), 7);
    /**
     * Handed to connect as the notification for a revoked permission; its id 8 is looked up after
     * onRevoke.
     */
    private final ServerRoute revoked = new ServerRoute(new Notification(), 8);

    @Before
    public void login() {
        StandIn.start();
        app = RuntimeEnvironment.getApplication();
        sdk = VpnSdkImpl.FACTORY.create(app, new AppConfig(app));
        FutureConversionsKt.toSingle(sdk.login("alice@example.com", "correct-horse")).blockingGet();
        host = new EngineHost(app);
    }

    @After
    public void disconnect() {
        // Runs even when a test has already disconnected; its result is not checked.
        FutureConversionsKt.toSingle(sdk.disconnect()).blockingGet();
        // Idling lets the stop work posted to the main thread finish before the next test starts.
        host.idle();
    }

    private static RouteSettings route(int port, VpnProtocol transport, ConnectionProtocol protocol) {
        // The credentials are fixed test values; the caller chooses port, transport and engine,
        // and ServerId carries only the port here.
        return new RouteSettings.Builder("vpn-alice", "vpn-alice-secret")
                .setPort(new ServerId(port)).setProtocol(transport).setRouteProtocol(protocol).build();
    }

    private String config() throws Exception {
        // Reads back the config file the app wrote for OpenVPN, at the path OpenVpnPaths gives for
        // this application.
        return new String(Files.readAllBytes(OpenVpnPaths.getConfigFile(app).toPath()), StandardCharsets.UTF_8);
    }

    private List<Integer> connect(io.reactivex.Single<Boolean> request) throws Exception {
        // Subscribing before the request is sent means the earliest states are recorded instead of
        // missed.
        TestObserver<StateDescription> states = FutureConversionsKt.toObservable(sdk.getStatus()).test();
        // The request must report true before any engine start is delivered.
        assertTrue(request.blockingGet());
        host.deliverStarts();
        List<Integer> seen = new ArrayList<>();
        // Waits for at least three status events, then drops consecutive repeats, so 0,0,1,2,2
        // becomes 0,1,2.
        for (StateDescription state : states.awaitCount(3).values()) {
            if (seen.isEmpty() || seen.get(seen.size() - 1) != state.getState()) {
                seen.add(state.getState());
            }
        }
        return seen;
    }

    @Test
    public void openVpnToTheNearestServerOverUdp() throws Exception {
        // Coordinates written into the default shared preferences before connect steer the
        // nearest-server choice, which must come out as fr-par-01.
        GeoStorePrefs location = new GeoStorePrefs(PreferenceManager.getDefaultSharedPreferences(app));
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        List<Integer> states = connect(FutureConversionsKt.toSingle(sdk.connect(notification, revoked, route(1194, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN))));
        // The collapsed sequence must begin at 0 and pass through 1 before the final state 2.
        assertEquals(0, (int) states.get(0));
        assertTrue(states.contains(1));
        assertEquals(2, sdk.getState());
        String config = config();
        // Passing the whole config as the failure message shows the file if the remote line is
        // missing.
        assertTrue(config, config.contains("remote 198.51.100.81 1194"));
        assertTrue(config.contains("proto udp"));
        assertTrue(config.contains("cipher AES-256-GCM"));
        // The trailing space shows auth-user-pass is followed by an argument; the CA certificate
        // is embedded inline in the file.
        assertTrue(config.contains("auth-user-pass "));
        assertTrue(config.contains("<ca>\n-----BEGIN CERTIFICATE-----"));
        assertEquals("Connected", sdk.getStatusText());
        assertEquals("fr-par-01", sdk.getConnectionInfo().getServerName());
    }

    @Test
    public void openVpnToAPopAndToAChosenServerOverTcp() throws Exception {
        VpnPop frankfurt = FutureConversionsKt.toSingle(sdk.getPopByCity("DE", "Frankfurt")).blockingGet();
        // connectToPop leaves the choice of server within Frankfurt to the SDK; the config then
        // shows which address it chose on port 443.
        connect(FutureConversionsKt.toSingle(sdk.connectToPop(frankfurt, notification, revoked, route(443, VpnProtocol.PROTOCOL_TCP, ConnectionProtocol.OPENVPN))));
        assertEquals(2, sdk.getState());
        assertTrue(config().contains("remote 198.51.100.31 443"));
        assertTrue(config().contains("proto tcp"));

        // Disconnecting and idling before the second connect lets the first tunnel stop before the
        // next one starts.
        FutureConversionsKt.toSingle(sdk.disconnect()).blockingGet();
        host.idle();
        VpnServer london = new VpnServer("gb-lon-01", "gb-lon", "198.51.100.71", false, 0, 50);
        // connectToServer takes the revoke notification last, unlike connect and connectToPop.
        connect(FutureConversionsKt.toSingle(sdk.connectToServer(london, notification, route(1194, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN), revoked)));
        assertEquals(2, sdk.getState());
        assertTrue(config().contains("remote 198.51.100.71 1194"));
    }

    @Test
    public void ikev2ThroughTheStrongSwanStandIn() throws Exception {
        VpnPop frankfurt = FutureConversionsKt.toSingle(sdk.getPopByCity("DE", "Frankfurt")).blockingGet();
        // IKEv2 runs through CharonVpnService, which deliverPending also starts; the states must
        // still pass through 1 before reaching 2.
        List<Integer> states = connect(FutureConversionsKt.toSingle(sdk.connectToPop(frankfurt, notification, revoked, route(500, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.IKEV2))));
        assertTrue(states.contains(1));
        assertEquals(2, sdk.getState());
        assertEquals("Connected", sdk.getStatusText());
    }

    @Test
    public void disconnectAndRevokeStopTheTunnel() throws Exception {
        connect(FutureConversionsKt.toSingle(sdk.connect(notification, revoked, route(1194, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN))));
        // disconnect must report true, and once the main looper has idled the state drops back to
        // 0.
        assertTrue(FutureConversionsKt.toSingle(sdk.disconnect()).blockingGet());
        host.idle();
        assertEquals(0, sdk.getState());
        assertFalse(sdk.isConnected());

        connect(FutureConversionsKt.toSingle(sdk.connect(notification, revoked, route(1194, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN))));
        assertEquals(2, sdk.getState());
        // Calling onRevoke directly on the hosted service plays the system revoking VPN
        // permission; the state must fall to 0 and the notification with id 8 must be posted.
        host.service(OpenVpnService.class).onRevoke();
        host.idle();
        assertEquals(0, sdk.getState());
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(revoked.id));
    }

    @Test
    public void dataAndLogEventsReachTheirListeners() throws Exception {
        connect(FutureConversionsKt.toSingle(sdk.connect(notification, revoked, route(1194, VpnProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN))));
        List<VpnDataTransfer> data = new ArrayList<>();
        List<String> logs = new ArrayList<>();
        ((VpnSdkImpl) sdk).getVpnRouter().getVpnClient().addListener(new VpnStateListener() {
            @Override
            public void onMessage(int status, int messageRes) {
            }

            @Override
            public void onDataTransferred(VpnDataTransfer transfer) {
                data.add(transfer);
            }

            @Override
            public void onLog(VpnLog msg) {
                logs.add(msg.getMessage());
            }
        });
        // The byte counts go straight into VpnStatus. The first transfer reports 3000 down, 1000
        // up and a down difference of 3000, since no earlier count exists to subtract.
        VpnStatus.updateByteCount(3000, 1000);
        VpnStatus.logInfo("handshake done");
        // Idling delivers the byte count and the log line, both posted to the main thread, to the
        // listener.
        host.idle();
        assertEquals(3000, data.get(0).getDown());
        assertEquals(1000, data.get(0).getUp());
        assertEquals(3000, data.get(0).getDownDiff());
        assertTrue(logs.contains("handshake done"));
    }
}
