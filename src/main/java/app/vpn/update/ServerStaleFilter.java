/*
 * Rx predicate that keeps a ServerJoin only while its server is not in maintenance, still exists,
 * and has no maintenance scheduled within six hours.
 */
package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Server;

public final class ServerStaleFilter implements rx.functions.Func1<ServerJoin, Boolean> {
	@Override
	public Boolean call(ServerJoin serverJoin) {
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(serverJoin, "serverJoin");
		Server server = serverJoin.server();
		boolean available = true;
		// True once the scheduled maintenance is less than six hours away or already past
		boolean maintenanceSoon = System.currentTimeMillis() / ((long) 1000) > ((long) server.getScheduledMaintenance()) - 21600;
		// Times are compared in epoch seconds, so millis are divided by 1000, and a scheduled
		// value of 0 skips the time test. For example, now 100000 and scheduled 110000 gives
		// 100000 > 88400, so the server is dropped.
		if (server.isMaintenance() || !server.isExists() || (server.getScheduledMaintenance() != 0 && maintenanceSoon)) {
			available = false;
		}
		return Boolean.valueOf(available);
	}
}
