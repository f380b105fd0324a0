/*
 * Declares a server endpoint as a non-null host and a port within 0 to 65535.
 */
package app.vpn.api.endpoint;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface ServerEndpoint {

    @NonNull
    String getHost ();

    @IntRange (from = 0, to = 65535)
    int getPort ();

}
