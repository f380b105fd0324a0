package app.vpn.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import java.util.List;

/**
 * Raw j.c.o: a casts its input unchecked, so a non-List throws ClassCastException.
 */
public final class ProtocolsUpdateMapper<T, R> implements j.c.o {
	public final UpdateProtocolsFunction protocolsFunction;

	public ProtocolsUpdateMapper(UpdateProtocolsFunction updateProtocolsFunction) {
		this.protocolsFunction = updateProtocolsFunction;
	}

	/**
	 * Yields the j.h_2 from updateProtocols, whereas ServersUpdateMapper yields a plain boolean.
	 */
	public final j.h_2<Boolean> applyProtocols(List<? extends JsonProtocol> list) {
		UpdateProtocolsFunction updateProtocolsFunction = this.protocolsFunction;
		f.c.b.h_2.a(list, "protocols");
		return UpdateProtocolsFunction.applyProtocols(updateProtocolsFunction, list);
	}

	@Override
	public Object a(Object value) {
		return applyProtocols((List) value);
	}
}
