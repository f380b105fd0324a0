package app.vpn.config;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;

import j.c.o;

public final class ProtocolListMapper<T, R> implements o<JsonProtocolList, j.h_2<JsonProtocol>> {

    public static final ProtocolListMapper INSTANCE = new ProtocolListMapper();

    @Override
    public final j.h_2<JsonProtocol> a(JsonProtocolList jsonProtocolList) {
        return j.h_2.a(jsonProtocolList.getProtocols());
    }
}
