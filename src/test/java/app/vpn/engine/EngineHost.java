/*
 * Keeps one Robolectric ServiceController per engine service class, created on first request and
 * reused afterwards, so binding, starting and test access all reach the same service object. The
 * constructor registers OpenVpnService and VpnStateService with the shadow application for
 * bindService. deliverStarts and deliverPending then replay the startService intents the shadow
 * application recorded.
 */
package app.vpn.engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import de.blinkt.openvpn.core.OpenVpnService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

/**
 * Android's part for the VPN engine stand-ins under Robolectric: it creates their services, hands
 * their binders to bindService and delivers the intents the app starts them with.
 */
public final class EngineHost {
    private final Application app;
    /**
     * Filled lazily by controller; holds one created service per class, and an entry is never
     * replaced.
     */
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new HashMap<>();

    public EngineHost(Application app) {
        this.app = app;
        // The registered intent carries the START_SERVICE action, so the app's bindService call is
        // matched against an intent with that action.
        bindable(OpenVpnService.class, new Intent(app, OpenVpnService.class).setAction(OpenVpnService.START_SERVICE));
        bindable(VpnStateService.class, new Intent(app, VpnStateService.class));
    }

    private void bindable(Class<? extends Service> type, Intent bind) {
        Service service = controller(type).get();
        // The binder is taken once here from the service's own onBind, so every later bind by the
        // app receives that same binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type), service.onBind(bind));
    }

    private ServiceController<? extends Service> controller(Class<? extends Service> type) {
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            // create() runs onCreate once, when the controller is first built for that class.
            controller = Robolectric.buildService(type).create();
            services.put(type, controller);
        }
        return controller;
    }

    public <T extends Service> T service(Class<T> type) {
        return type.cast(controller(type).get());
    }

    /** Waits up to five seconds for the app to start an engine, then runs every start it asked for. */
    public void deliverStarts() throws InterruptedException {
        // Up to 100 polls of 50 ms, about five seconds. Idling the main looper on each round lets
        // work the app posted there reach its startService call.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedService() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        deliverPending();
    }

    /** Runs every engine start the app has asked for so far. */
    public void deliverPending() {
        Intent start;
        // getNextStartedService removes each recorded intent, so the loop stops once the queue is
        // empty and a start is never delivered twice.
        while ((start = shadowOf(app).getNextStartedService()) != null) {
            for (Class<? extends Service> engine : Arrays.asList(OpenVpnService.class, CharonVpnService.class)) {
                // Intents for other services are removed but ignored; only OpenVpnService and
                // CharonVpnService starts reach onStartCommand, with flags 0 and start id 1.
                if (engine.getName().equals(start.getComponent().getClassName())) {
                    controller(engine).withIntent(start).startCommand(0, 1);
                }
            }
        }
        // Idling afterwards runs whatever the started services posted to the main thread.
        idle();
    }

    /** Runs what the app posted to the main thread. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
