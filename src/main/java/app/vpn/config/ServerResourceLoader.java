package app.vpn.config;

import android.content.res.Resources;

import app.api.auth.ResourceIds;

import j.c.o;

import java.io.InputStream;

public final class ServerResourceLoader<T, R> implements o<Resources, InputStream> {

    public static final app.vpn.config.ServerResourceLoader INSTANCE = new ServerResourceLoader();

    @Override
    public final InputStream a(Resources resources) {
        return resources.openRawResource(ResourceIds.servers);
    }
}
