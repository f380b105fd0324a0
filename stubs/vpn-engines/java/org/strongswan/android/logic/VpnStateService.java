package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.vpn.resources.VpnResourceIds;
import app.vpn.state.VpnStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for strongSwan's VpnStateService, which this project cannot have: the bound service
 * that holds the IKEv2 connection state, tells its listeners each change and disconnects on
 * request. CharonVpnService reports into it.
 */
public class VpnStateService extends Service {
    /**
     * Listeners and state are static here, so every instance and every bind shares them, whereas
     * strongSwan's VpnStateService keeps them per service instance.
     */
    private static final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    private static CharonVpnService charon;
    private static volatile int state;
    private static volatile int message;

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Adds the listener; while a connection is under way it is told its state at once. */
    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
        if (state != 0) {
            listener.onMessage(state, message);
        }
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    public void disconnect() {
        CharonVpnService running = charon;
        if (running != null) {
            running.stopSelf();
        }
        report(null, 0, VpnResourceIds.vpn_api_state_disconnected);
    }

    static void report(CharonVpnService service, int newState, int newMessage) {
        charon = service;
        state = newState;
        message = newMessage;
        for (VpnStateListener listener : listeners) {
            listener.onMessage(newState, newMessage);
        }
    }
}
