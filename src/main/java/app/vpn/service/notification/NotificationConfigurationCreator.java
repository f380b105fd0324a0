/*
 * Rebuilds a notification configuration from a parcel and allocates arrays of it for Android's
 * Parcelable mechanism.
 */
package app.vpn.service.notification;

import com.cyvano.vpn.module.common.api.configuration.notification.AutoValue_NotificationConfiguration;

public final class NotificationConfigurationCreator implements android.os.Parcelable.Creator<AutoValue_NotificationConfiguration> {

    @Override
    public AutoValue_NotificationConfiguration createFromParcel(android.os.Parcel in) {
        // Reads an int and then a Notification; this order must match the order in which the
        // configuration was written.
        return new AutoValue_NotificationConfiguration(
            in.readInt(),
            ((android.app.Notification) in.readParcelable(android.app.Notification.class.getClassLoader()))
        );
    }

    @Override
    public AutoValue_NotificationConfiguration[] newArray(int size) {
        return new AutoValue_NotificationConfiguration[size];
    }

}
