/*
 * Maps each VPN state to a Completable that updates notifications through NotificationHelper,
 * recording posted ids in its activeNotificationIds so they can be cancelled together.
 */
package app.wiring;

import app.vpn.model.VpnState;
import app.notification.AppNotification;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Shows, updates and cancels notifications as the VPN state changes.
 */
public final class VpnStateNotifier implements Function<VpnState, CompletableSource> {
    public final NotificationHelper helper;

    public VpnStateNotifier(NotificationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final CompletableSource apply(VpnState vpnState) {
        switch (vpnState) {
            // Sends the "VPN Connecting" notification
            case CONNECTING: {
                AppNotification notification = helper.notificationFactory.createConnectingNotification();
                helper.notificationManager.notify(notification.getId(), notification.getNotification());
                // The id is recorded so the DISCONNECTED branch can cancel this notification
                // later.
                helper.activeNotificationIds.add(notification.getId());
                break;
            }
            // Hands the connected server over to the connected notification
            case CONNECTED:
                // Deferred: the notification is posted only when the returned Completable is
                // subscribed and the server lookup succeeds; a lookup error fails the Completable
                // instead.
                return helper.vpnConnectionService
                        .observeConnectedServer()
                        .flatMapCompletable(new ConnectedServerNotifier(this));
            // Cancels active notifications
            case DISCONNECTED: {
                for (Integer id : helper.activeNotificationIds) {
                    helper.notificationManager.cancel(id.intValue());
                }
                // Cleared after cancelling so the next disconnect does not cancel ids that were
                // already removed.
                helper.activeNotificationIds.clear();
                break;
            }
            // Any other state leaves notifications unchanged and completes immediately.
            default:
                break;
        }
        return Completable.complete();
    }
}
