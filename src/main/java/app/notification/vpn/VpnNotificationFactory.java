package app.notification.vpn;

import android.content.Context;

import app.vpn.model.ServerLocation;
import app.common.UiModeKt;
import app.notification.AppNotification;
import app.notification.AppNotificationChannel;

import com.filehorse.vpn.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility class whose responsibility is to generate display-ready [AppNotification] objects about the
 * VPN connection.
 *
 * @property context a valid Android [Context] object for resources access
 * @property notificationChannel the [AppNotificationChannel] in which notifications will be posted
 */
public final class VpnNotificationFactory {
  /**
   * Notifications get only the channel ID, so the channel must already exist before posting on API
   * 26 and above.
   */
  public final Context context;
  public final AppNotificationChannel notificationChannel;

  public VpnNotificationFactory(Context context, AppNotificationChannel notificationChannel) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(notificationChannel, "notificationChannel");
    this.context = context;
    this.notificationChannel = notificationChannel;
  }

  /**
   * Creates a [AppNotification] for the event when the user's consent for the VPN connection has been removed.
   *
   * @return [AppNotification] object
   */
  public final AppNotification createRevokedNotification() {
    return new VpnPermissionRevokedNotification(this.context, this.notificationChannel.channelId());
  }

  /**
   * Creates a [AppNotification] indicating that the app has started the connection process.
   *
   * @return [AppNotification] object
   */
  public final AppNotification createConnectingNotification() {
    // No timer, and the recommendation category is used on television devices.
    String string = this.context.getString(R.string.notification_vpn_connecting);
    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026ification_vpn_connecting)");
    return new OngoingVpnNotification(this.context, this.notificationChannel.channelId(), string, false, UiModeKt.isTelevision(this.context));
  }

  /**
   * Creates a [AppNotification] indicating that the user has been connected to the VPN service.
   *
   * @param serverLocation the location of the VPN server the user is connected to
   * @return [AppNotification] object
   */
  public final AppNotification createConnectedNotification(ServerLocation serverLocation) {
    Intrinsics.checkParameterIsNotNull(serverLocation, "location");
    Object[] objArr = new Object[2];
    String city = serverLocation.getCity();
    // A null city becomes "" so the title never shows "null". For example, a null city with
    // country "X" formats with arguments ["", "X"]. A null country would still format as "null".
    if (city == null) {
      city = "";
    }
    objArr[0] = city;
    objArr[1] = serverLocation.getCountry();
    String string = this.context.getString(R.string.notification_vpn_connected_title, objArr);
    String channelId = this.notificationChannel.channelId();
    Intrinsics.checkExpressionValueIsNotNull(string, "title");
    // Passes true for showTimer, so the chronometer starts when the connected notification is
    // built.
    return new OngoingVpnNotification(this.context, channelId, string, true, UiModeKt.isTelevision(this.context));
  }
}
