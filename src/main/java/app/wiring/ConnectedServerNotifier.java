/*
 * Posts the connected notification for the server's location through the helper of
 * VpnStateNotifier and records its id so a later DISCONNECTED state cancels it.
 */
package app.wiring;

import app.vpn.model.Server;
import app.notification.AppNotification;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

public final class ConnectedServerNotifier implements Function<Server, CompletableSource> {
    public final VpnStateNotifier notifier;

    public ConnectedServerNotifier(VpnStateNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final Completable apply(Server connectedServer) {
        AppNotification notification =
                notifier.helper.notificationFactory.createConnectedNotification(connectedServer.getLocation());
        notifier.helper.notificationManager.notify(notification.getId(), notification.getNotification());
        // Without this id in the list, the disconnect branch of VpnStateNotifier could not cancel
        // this notification.
        notifier.helper.activeNotificationIds.add(notification.getId());
        return Completable.complete();
    }
}
