/*
 * Starts the app's screens from the context it was built with, in answer to the VpnController
 * calls, and then notifies the listeners registered for that call. Each move first fires an intent
 * through open and then runs a snapshot of the matching listener list. Listeners therefore run
 * after startActivity returns, not after the new screen is shown. The four listener lists only
 * grow; nothing here removes or clears them.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.vpn.control.VpnController;

import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves between the screens, under the names the screens call it by (VpnController): disconnect
 * opens home and reconnect the login screen, each in place of the current task; connect opens the
 * settings and pause the About screen on top; resetConnection and cancel close the current screen.
 * The listeners of a move run after it.
 */
public final class Navigator implements VpnController {
    public final Context context;
    public final List<Function0<Unit>> connectListeners = new ArrayList<>();
    public final List<Function0<Unit>> disconnectListeners = new ArrayList<>();
    public final List<Function0<Unit>> pauseListeners = new ArrayList<>();
    public final List<Function0<Unit>> reconnectListeners = new ArrayList<>();

    public Navigator(Context context) {
        this.context = context;
    }

    /**
     * With newTask, NEW_TASK plus CLEAR_TASK drops every activity of the existing task, so the
     * opened screen becomes its only one and Back cannot return to the old ones. Without it, an
     * Activity context starts the screen on top of itself, but any other context still needs
     * NEW_TASK, because Android refuses startActivity from a non-activity context without it.
     */
    public void open(Class<? extends Activity> screen, boolean newTask) {
        Intent intent = new Intent(context, screen);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void run(List<Function0<Unit>> listeners) {
        // Iterates over a copy, so a listener that adds another listener during the call causes no
        // ConcurrentModificationException; a listener added this way first runs on the next move.
        for (Function0<Unit> listener : new ArrayList<>(listeners)) {
            listener.invoke();
        }
    }

    @Override
    public void connect() {
        open(SettingsActivity.class, false);
        run(connectListeners);
    }

    @Override
    public void addOnConnectListener(Function0<Unit> listener) {
        connectListeners.add(listener);
    }

    @Override
    public void disconnect() {
        open(HomeActivity.class, true);
        run(disconnectListeners);
    }

    @Override
    public void addOnDisconnectListener(Function0<Unit> listener) {
        disconnectListeners.add(listener);
    }

    @Override
    public void pause() {
        open(AboutActivity.class, false);
        run(pauseListeners);
    }

    @Override
    public void addOnPauseListener(Function0<Unit> listener) {
        pauseListeners.add(listener);
    }

    @Override
    public void reconnect() {
        open(LoginActivity.class, true);
        run(reconnectListeners);
    }

    @Override
    public void addOnReconnectListener(Function0<Unit> listener) {
        reconnectListeners.add(listener);
    }

    @Override
    public void resetConnection() {
        cancel();
    }

    @Override
    public void cancel() {
        // Only an Activity context can be finished; with an application context, cancel and
        // resetConnection do nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
