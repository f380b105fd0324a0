/*
 * Abstract base whose static builder() returns the generated builder. Setting an id and a non-null
 * notification and then calling build() yields the parcelable implementation.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcelable;

public abstract class NotificationConfiguration implements INotificationConfiguration, Parcelable {

  public static Builder builder() {
    return new $AutoValue_NotificationConfiguration.Builder();
  }

  public static abstract class Builder {

    public abstract Builder setNotificationId(int notificationId);

    public abstract Builder setNotification(Notification notification);

    public abstract NotificationConfiguration build();
  }
}
