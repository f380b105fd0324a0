/*
 * Adapts VpnStatus byte-count and state callbacks into calls on one VpnStateManager.
 */
package vpn.legacy.connection;

import app.log.AutoTagLogger;
import app.vpn.api.parser.VpnStateParser;
import app.vpn.api.state.VpnStateInfo;
import app.vpn.state.AbstractVpnDataTransferred;
import app.vpn.state.VpnStateManager;

import de.blinkt.openvpn.core.VpnStatus;

public final class VpnStatusForwarder implements VpnStatus.ByteCountListener, VpnStatus.StateListener {
	public final VpnStateManager trafficCallback;

	public VpnStatusForwarder(VpnStateManager trafficCallback) {
		this.trafficCallback = trafficCallback;
	}

	@Override
	public void updateByteCount(long down, long up, long downDiff, long upDiff) {
		// Passes the totals and per-update deltas unchanged into an AbstractVpnDataTransferred and
		// forwards it.
		AbstractVpnDataTransferred.Builder builder = AbstractVpnDataTransferred.builder();
		builder.setDown(down);
		builder.setUp(up);
		builder.setDownDiff(downDiff);
		builder.setUpDiff(upDiff);

		AbstractVpnDataTransferred dataTransferred = builder.autoBuild();
		trafficCallback.notifyDataTransferred(dataTransferred);
	}

	@Override
	public void updateState(String logmessage, String localizedMessage, int resId, VpnStatus.ConnectionStatus level) {
		// Only logmessage is used, parsed into a state and its detail; any exception, including a
		// parse failure, is logged and dropped so it never reaches the VpnStatus caller.
		try {
			VpnStateInfo info = VpnStateParser.parse(logmessage);
			trafficCallback.notifyMessage(info.getVpnState(), info.getDetailedState());
		} catch (Exception e) {
			AutoTagLogger.instance.logExceptionMessage(e, "No Process");
		}
	}
}
