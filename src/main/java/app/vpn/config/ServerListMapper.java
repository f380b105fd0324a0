package app.vpn.config;

import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

import j.c.o;

public final class ServerListMapper<T, R> implements o<JsonServerList, j.h_2<JsonServer>> {

    public static final ServerListMapper INSTANCE = new ServerListMapper();

    @Override
    public final j.h_2<JsonServer> a(JsonServerList jsonServersList) {
        return j.h_2.a(jsonServersList.getServers());
    }
}
