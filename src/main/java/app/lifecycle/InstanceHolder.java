/*
 * Holds one shared InstanceHolder, created when the class loads.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public final class InstanceHolder {

    @NonNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();

}
