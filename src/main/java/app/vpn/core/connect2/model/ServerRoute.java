/*
 * Pairs a Notification with its id and turns both into the SDK's NotificationConfiguration; each
 * call to getNotificationConfiguration builds a new configuration from the same two values.
 */
package app.vpn.core.connect2.model;

import android.app.Notification;

import com.cyvano.vpn.module.common.api.configuration.notification.NotificationConfiguration;

/** A notification that a connection shows, with its id. */
public final class ServerRoute {
    public final Notification notification;
    public final int id;

    public ServerRoute(Notification notification, int id) {
        this.notification = notification;
        this.id = id;
    }

    public NotificationConfiguration getNotificationConfiguration() {
        return NotificationConfiguration.builder().setNotificationId(id).setNotification(notification).build();
    }
}
