/*
 * Read-only contract for a parcelable pair of a notification id and a Notification.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcelable;

public interface INotificationConfiguration extends Parcelable {

  int getNotificationId();

  Notification getNotification();
}
