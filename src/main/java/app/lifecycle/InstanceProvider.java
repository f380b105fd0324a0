/*
 * Returns the same shared InstanceHolder whatever application is passed, and reports disabled as
 * false for every context.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public final class InstanceProvider {
    @NonNull
    public static InstanceHolder provide(@NonNull Application application) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isDisabled(@NonNull Context context) {
        return false;
    }
}
