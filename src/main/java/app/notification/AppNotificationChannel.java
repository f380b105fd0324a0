/*
 * Base for notification channels: a subclass supplies the id and display name, and createChannel
 * registers a low-importance, badge-free channel with the NotificationManager given to the
 * constructor.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppNotificationChannel {
  public final NotificationManager notificationManager;

  public abstract String channelId();
  public abstract String channelName();

  public AppNotificationChannel(NotificationManager notificationManager2) {
    Intrinsics.checkParameterIsNotNull(notificationManager2, "notificationManager");
    this.notificationManager = notificationManager2;
  }

  /**
   * NotificationChannel exists only from Android O, so callers must invoke this only on O or
   * later.
   */
  @TargetApi(Build.VERSION_CODES.O)
  public final void createChannel() {
    NotificationChannel channel = new NotificationChannel(channelId(), channelName(), NotificationManager.IMPORTANCE_LOW);
    channel.setShowBadge(false);
    this.notificationManager.createNotificationChannel(channel);
  }
}
