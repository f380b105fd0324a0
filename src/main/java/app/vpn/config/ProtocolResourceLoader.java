package app.vpn.config;

import android.content.res.Resources;

import app.api.auth.ResourceIds;

import j.c.o;

import java.io.InputStream;

public final class ProtocolResourceLoader<T, R> implements o<Resources, InputStream> {

    public static final ProtocolResourceLoader INSTANCE = new ProtocolResourceLoader();

    @Override
    public final InputStream a(Resources resources) {
        return resources.openRawResource(ResourceIds.protocols);
    }
}
