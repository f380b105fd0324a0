package app.notification.vpn;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.notification.AppNotification;

import com.filehorse.vpn.R;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Ongoing notification for the event when the user is connected to the VPN.
 *
 * @property context a valid Android [Context] object for resources access
 * @property channelId ID of the notification channel already created
 * @property title the title shown on the notification
 * @property showTimer indicates if the notification time is set to the moment it was created
 * @property isRecommended indicates if the notification is posted in the recommendation category
 */
public final class OngoingVpnNotification implements AppNotification {
  public final Context context;
  public final String channelId;
  public final String title;
  public final boolean showTimer;
  public final boolean isRecommended;
  public final int notificationId;

  public OngoingVpnNotification(Context context, String notificationChannel, String title, boolean showTimer, boolean isRecommended) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(notificationChannel, "notificationChannel");
    Intrinsics.checkParameterIsNotNull(title, "title");
    this.context = context;
    this.channelId = notificationChannel;
    this.title = title;
    this.showTimer = showTimer;
    this.isRecommended = isRecommended;
    // A single fixed ID, so each new state replaces the previous notification in place.
    this.notificationId = 3399;
  }

  /**
   * Utility method to create the disconnection [PendingIntent] for the notification.
   *
   * @return the disconnection [PendingIntent]
   */
  public final PendingIntent createDisconnectIntent() {
    // Explicit broadcast to VpnReceiver, so only that receiver gets the disconnect action.
    Intent intent = new Intent(this.context, VpnReceiver.class);
    intent.setAction("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT");

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its extras
    // on every build.
    return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Utility method to create the [PendingIntent] that opens the app's home screen.
   *
   * @return the home screen [PendingIntent]
   */
  public final PendingIntent createHomeIntent() {
    Intent intent = new Intent(this.context, HomeActivity.class);
    // MAIN plus LAUNCHER matches the launcher's own intent for HomeActivity.
    intent.setAction(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);

    return PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override // app.notification.AppNotification
  public int getId() {
    return this.notificationId;
  }

  @Override // app.notification.AppNotification
  public Notification getNotification() {
    // Ongoing with autoCancel off, so the user cannot swipe it away. The disconnect action has
    // icon 0, meaning no icon. With showTimer the chronometer counts from this object's build
    // time. A fresh instance must be posted to restart it. Otherwise when is 0.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.channelId)
        .setLocalOnly(false)
        .setOngoing(true)
        .setVisibility(-1)
        .setSmallIcon(R.drawable.ic_notification)
        .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_notification))
        .setContentIntent(createHomeIntent())
        .setUsesChronometer(this.showTimer)
        .setAutoCancel(false)
        .setOnlyAlertOnce(true)
        .addAction(0, this.context.getString(R.string.notification_vpn_action_disconnect), createDisconnectIntent())
        .setContentTitle(this.title)
        .setShowWhen(true)
        .setWhen(this.showTimer ? new Date().getTime() : 0L);
    // Here the category is set only on API 26 and above. isRecommended picks RECOMMENDATION over
    // SERVICE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setCategory(this.isRecommended ? NotificationCompat.CATEGORY_RECOMMENDATION : NotificationCompat.CATEGORY_SERVICE);
    }
    return builder.build();
  }
}
