package app.notification.vpn;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.notification.AppNotification;

import com.filehorse.vpn.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification for the event when the user's consent for the VPN connection has been removed.
 *
 * @property context a valid Android [Context] object for resources access
 * @property channelId ID of the notification channel already created
 */
public final class VpnPermissionRevokedNotification implements AppNotification {
  public final Context context;
  public final String channelId;
  public final int notificationId;

  public VpnPermissionRevokedNotification(Context context, String notificationChannel) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(notificationChannel, "notificationChannel");
    this.context = context;
    this.channelId = notificationChannel;
    // Fixed and distinct from the ongoing notification's 3399, so both can show at once. A repeat
    // post replaces this one.
    this.notificationId = 9933;
  }

  @Override
  public int getId() {
    return this.notificationId;
  }

  @Override
  public Notification getNotification() {
    // Not ongoing and auto-cancelled, so the user can swipe it away and a tap clears it.
    // Visibility -1 is VISIBILITY_SECRET, which hides it on a secure lock screen. OnlyAlertOnce
    // stops a re-post from alerting again.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.channelId)
        .setOngoing(false)
        .setVisibility(-1)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentText(this.context.getText(R.string.notification_vpn_permission_revoked))
        .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_notification))
        .setAutoCancel(true)
        .setOnlyAlertOnce(true);
    // Categories arrived in API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder.setCategory(NotificationCompat.CATEGORY_EVENT);
    }
    return builder.build();
  }
}
