package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import java.util.List;

/**
 * Raw rx.functions.Func1: call casts its input unchecked, so a non-List throws ClassCastException.
 */
public final class ProtocolsUpdateMapper implements rx.functions.Func1 {
	public final UpdateProtocolsFunction protocolsFunction;

	public ProtocolsUpdateMapper(UpdateProtocolsFunction updateProtocolsFunction) {
		this.protocolsFunction = updateProtocolsFunction;
	}

	/**
	 * Yields the rx.Observable from updateProtocols, whereas ServersUpdateMapper yields a plain boolean.
	 */
	public final rx.Observable<Boolean> applyProtocols(List<? extends JsonProtocol> list) {
		UpdateProtocolsFunction updateProtocolsFunction = this.protocolsFunction;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "protocols");
		return UpdateProtocolsFunction.applyProtocols(updateProtocolsFunction, list);
	}

	@Override
	public Object call(Object value) {
		return applyProtocols((List) value);
	}
}
