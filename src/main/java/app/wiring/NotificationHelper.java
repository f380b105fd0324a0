/*
 * Starts a subscription when it is built that feeds each VPN connection state into
 * VpnStateNotifier, whose completable work runs for one state at a time. On Android O and later
 * the notification channel is created first, so it exists before any state is handled. The
 * collaborators stay in public fields, and stateDisposable is the only handle on the subscription.
 */
package app.wiring;

import android.app.NotificationManager;
import android.os.Build;

import app.notification.vpn.VpnNotificationChannel;
import app.notification.vpn.VpnNotificationFactory;
import app.vpn.api.VpnSession;
import app.vpn.connection2.VpnConnectionService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the VPN notifications in step with the connection state for as long as the app runs:
 * VpnStateNotifier shows, updates and cancels them.
 */
public final class NotificationHelper {
    public final VpnConnectionService vpnConnectionService;
    public final VpnSession vpnSession;
    public final NotificationManager notificationManager;
    public final VpnNotificationChannel notificationChannel;
    public final VpnNotificationFactory notificationFactory;
    public final List<Integer> activeNotificationIds = new ArrayList<>();
    public final Disposable stateDisposable;

    public NotificationHelper(VpnConnectionService vpnConnectionService, VpnSession vpnSession, NotificationManager notificationManager,
                              VpnNotificationChannel notificationChannel, VpnNotificationFactory notificationFactory) {
        this.vpnConnectionService = vpnConnectionService;
        this.vpnSession = vpnSession;
        this.notificationManager = notificationManager;
        this.notificationChannel = notificationChannel;
        this.notificationFactory = notificationFactory;
        // Notification channels exist only from API 26, and older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.createChannel();
        }
        // concatMapCompletable subscribes to a state's completable only after the previous one
        // completes, so states are handled in the order they arrive; an error from any of them
        // ends the whole subscription.
        stateDisposable = vpnConnectionService.observeState().concatMapCompletable(new VpnStateNotifier(this))
                .subscribe(NoOpAction.INSTANCE, ErrorLogger.INSTANCE);
    }
}
