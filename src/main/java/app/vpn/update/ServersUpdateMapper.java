/*
 * Rx map step that passes a list of JsonServer to UpdateServersFunction.applyServers and boxes the
 * boolean it returns. call casts its raw input to List without a check, so any other type throws
 * ClassCastException. The database update runs synchronously inside the map.
 */
package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import java.util.List;

public final class ServersUpdateMapper<T, R> implements rx.functions.Func1<T, R> {
	public final UpdateServersFunction serversFunction;

	public ServersUpdateMapper(UpdateServersFunction updateServersFunction) {
		this.serversFunction = updateServersFunction;
	}

	public final boolean applyServers(List<? extends JsonServer> list) {
		UpdateServersFunction updateServersFunction = this.serversFunction;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "servers");
		return UpdateServersFunction.applyServers(updateServersFunction, list);
	}

	@Override
	public Object call(Object value) {
		return Boolean.valueOf(applyServers((List) value));
	}
}
