/*
 * Concrete parcelable form of the notification configuration, created by the builder and rebuilt
 * from parcels by the shared creator.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.service.notification.NotificationConfigurationCreator;

public final class AutoValue_NotificationConfiguration extends $AutoValue_NotificationConfiguration {

  public AutoValue_NotificationConfiguration(int notificationId, Notification notification) {
    super(notificationId, notification);
  }

  public static final android.os.Parcelable.Creator<AutoValue_NotificationConfiguration> CREATOR
      = new NotificationConfigurationCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i)  {
    // The id is written before the notification, and the creator must read them back in this same
    // order.
    parcel.writeInt(getNotificationId());
    parcel.writeParcelable(getNotification(), i);
  }
}
