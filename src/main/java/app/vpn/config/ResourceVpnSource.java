package app.vpn.config;

import android.content.Context;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

public final class ResourceVpnSource {

    public final j.h_2<JsonProtocol> getProtocols(Context context) {
        j.h_2<JsonProtocol> jsonProtocolObservable = j.h_2.c(context.getResources())
                .e(ProtocolResourceLoader.INSTANCE)
                .c(new JsonStreamParser(JsonProtocolList.class))
                .c(ProtocolListMapper.INSTANCE);
        return jsonProtocolObservable;
    }

    public final j.h_2<JsonServer> getServers(Context context) {
        j.h_2<JsonServer> jsonServerObservable = j.h_2.c(context.getResources())
                .e(ServerResourceLoader.INSTANCE)
                .c(new JsonStreamParser(JsonServerList.class))
                .c(ServerListMapper.INSTANCE);
        return jsonServerObservable;
    }
}
