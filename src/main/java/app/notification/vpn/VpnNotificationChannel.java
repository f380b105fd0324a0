package app.notification.vpn;

import android.app.NotificationManager;

import app.notification.AppNotificationChannel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [AppNotificationChannel] that requires a title in order to be able to create a new
 * [NotificationChannel].
 *
 * @property channelId the ID for the [NotificationChannel] instance.
 */
public final class VpnNotificationChannel extends AppNotificationChannel {
  public final String title;
  public final String channelId;

  /**
   * The superclass constructor runs before the title is checked.
   */
  public VpnNotificationChannel(String title, NotificationManager notificationManager) {
    super(notificationManager);
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(notificationManager, "notificationManager");
    this.title = title;
    // Fixed, so every instance maps to the same system channel. Only the title, the visible name,
    // varies.
    this.channelId = "VpnNotificationChannel";
  }

  @Override // app.notification.AppNotificationChannel
  public String channelId() {
    return this.channelId;
  }

  @Override // app.notification.AppNotificationChannel
  public String channelName() {
    return this.title;
  }
}
