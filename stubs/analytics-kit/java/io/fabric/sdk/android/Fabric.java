// Stand-in for the Fabric kit loader, which is not served: starts the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /**
     * Starts each kit at once on the caller's thread and returns nothing, while the real
     * Fabric.with initializes kits in the background and returns the Fabric instance.
     */
    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext());
        }
    }
}
