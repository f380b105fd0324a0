/*
 * Opens the bundled raw resource that holds the server list and returns the stream unread.
 * ResourceVpnSource then parses it as a server list.
 */
package app.vpn.config;

import android.content.res.Resources;

import app.api.auth.ResourceIds;

import rx.functions.Func1;

import java.io.InputStream;

public final class ServerResourceLoader implements Func1<Resources, InputStream> {

    public static final app.vpn.config.ServerResourceLoader INSTANCE = new ServerResourceLoader();

    @Override
    public final InputStream call(Resources resources) {
        return resources.openRawResource(ResourceIds.servers);
    }
}
