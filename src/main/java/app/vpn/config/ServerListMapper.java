/*
 * Emits each server of a parsed server list in order and then completes. ResourceVpnSource applies
 * the shared INSTANCE after parsing the bundled server resource.
 */
package app.vpn.config;

import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

import rx.functions.Func1;

public final class ServerListMapper implements Func1<JsonServerList, rx.Observable<JsonServer>> {

    public static final ServerListMapper INSTANCE = new ServerListMapper();

    @Override
    public final rx.Observable<JsonServer> call(JsonServerList jsonServersList) {
        return rx.Observable.from(jsonServersList.getServers());
    }
}
