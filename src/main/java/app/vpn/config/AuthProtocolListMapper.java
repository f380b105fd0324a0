/*
 * Turns a parsed protocol list into an observable that emits each protocol in list order and then
 * completes. ProtocolRepository applies the shared INSTANCE with flatMap once the JSON body is
 * parsed.
 */
package app.vpn.config;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;

import rx.functions.Func1;

public final class AuthProtocolListMapper implements Func1<JsonProtocolList, rx.Observable<JsonProtocol>> {

    public static final AuthProtocolListMapper INSTANCE = new AuthProtocolListMapper();

    @Override
    public final rx.Observable<JsonProtocol> call(JsonProtocolList jsonProtocolList) {
        return rx.Observable.from(jsonProtocolList.getProtocols());
    }
}
