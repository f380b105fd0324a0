/*
 * Reads protocols and servers from raw resources packaged with the app instead of from the
 * network. It reuses the same JSON parsing and list-splitting steps as the repositories. Each
 * method starts from the context's Resources, opens the matching resource, parses the whole list
 * and emits its entries one at a time.
 */
package app.vpn.config;

import android.content.Context;

import app.net.fetch.JsonStreamParser;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

public final class ResourceVpnSource {

    /**
     * Resources is taken from the context at call time, but the resource itself is only opened
     * when the chain is subscribed.
     */
    public final rx.Observable<JsonProtocol> getProtocols(Context context) {
        rx.Observable<JsonProtocol> jsonProtocolObservable = rx.Observable.just(context.getResources())
                .map(ProtocolResourceLoader.INSTANCE)
                .flatMap(new JsonStreamParser(JsonProtocolList.class))
                .flatMap(ProtocolListMapper.INSTANCE);
        return jsonProtocolObservable;
    }

    public final rx.Observable<JsonServer> getServers(Context context) {
        rx.Observable<JsonServer> jsonServerObservable = rx.Observable.just(context.getResources())
                .map(ServerResourceLoader.INSTANCE)
                .flatMap(new JsonStreamParser(JsonServerList.class))
                .flatMap(ServerListMapper.INSTANCE);
        return jsonServerObservable;
    }
}
