/*
 * Static helper that assigns the given ConnectionManager to the receiver's service field without
 * any check, so the receiver must not use the field before this runs.
 */
package data.receivers;

import app.connection.flow.ConnectionManager;

import com.velvivia.consumervpn.data.receivers.StartupReceiver;

import dagger.MembersInjector;

/**
 * Writes the connection settings service into the boot receiver's field.
 */
public abstract class StartupReceiverInjector implements MembersInjector<StartupReceiver> {
    public static void injectConnectionManager(StartupReceiver receiver, ConnectionManager service) {
        receiver.service = service;
    }
}
