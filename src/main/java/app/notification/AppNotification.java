package app.notification;

import android.app.Notification;

/**
 * Classes implementing [AppNotification] are designed to display a user a message notifying them of an event
 * that has occurred on the app.
 *
 * @property id a unique identification number for this notification.
 * @property notification a [Notification] object with all the necessary data to be shown to the user
 */
public interface AppNotification {
  /**
   * Posting two notifications with the same ID makes the later one replace the earlier.
   */
  int getId();
  Notification getNotification();
}
