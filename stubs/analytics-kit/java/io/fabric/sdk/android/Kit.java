// Stand-in for the Fabric kit loader, which is not served: a kit that Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    /**
     * The real Kit is generic, with abstract doInBackground, getIdentifier and getVersion in place
     * of this single onStart.
     */
    protected abstract void onStart(Context context);
}
