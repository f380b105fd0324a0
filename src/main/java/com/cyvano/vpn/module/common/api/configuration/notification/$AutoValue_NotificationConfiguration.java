/*
 * Immutable value holder pairing a notification id with an Android Notification, plus the builder
 * that NotificationConfiguration.builder() returns. The builder collects both properties, checks
 * that each was set, and creates the concrete AutoValue_NotificationConfiguration subclass, which
 * adds parceling. Equals and hashCode here cover both properties.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;

public abstract class $AutoValue_NotificationConfiguration extends NotificationConfiguration {

  public final int notificationId;

  public final Notification notification;

  public $AutoValue_NotificationConfiguration(
      int notificationId,
      Notification notification) {
    this.notificationId = notificationId;
    // The notification is never null after construction, so equals, hashCode and toString
    // dereference it without checks.
    if (notification == null) {
      throw new NullPointerException("Null notification");
    }
    this.notification = notification;
  }

  @Override
  public int getNotificationId() {
    return notificationId;
  }

  @Override
  public Notification getNotification() {
    return notification;
  }

  @Override
  public String toString() {
    return "NotificationConfiguration{"
        + "notificationId=" + notificationId + ", "
        + "notification=" + notification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other NotificationConfiguration is compared through its getters, so equality is not
    // limited to this class.
    if (o instanceof NotificationConfiguration) {
      NotificationConfiguration that = (NotificationConfiguration) o;
      return this.notificationId == that.getNotificationId()
          && this.notification.equals(that.getNotification());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying by 1000003 and then XOR-ing. For id 7 the first
    // steps give 1000003 and then 1000004, and later products wrap on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= notificationId;
    h$ *= 1000003;
    h$ ^= notification.hashCode();
    return h$;
  }

  static final class Builder extends NotificationConfiguration.Builder {
    /**
     * Boxed so that null marks a property that was never set.
     */
    public Integer notificationId;
    public Notification notification;
    public Builder() {
    }
    @Override
    public NotificationConfiguration.Builder setNotificationId(int notificationId) {
      this.notificationId = notificationId;
      return this;
    }
    @Override
    public NotificationConfiguration.Builder setNotification(Notification notification) {
      if (notification == null) {
        throw new NullPointerException("Null notification");
      }
      this.notification = notification;
      return this;
    }
    @Override
    public NotificationConfiguration build() {
      // Names of unset properties are appended in order, so with neither set the message ends "
      // notificationId notification".
      String missing = "";
      if (this.notificationId == null) {
        missing += " notificationId";
      }
      if (this.notification == null) {
        missing += " notification";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationConfiguration(
          this.notificationId,
          this.notification);
    }
  }

}
