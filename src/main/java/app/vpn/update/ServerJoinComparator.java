/*
 * Rx sort function that orders ServerJoin rows by ascending capacityAverage. The two values are
 * compared explicitly rather than subtracted, so the result is always -1, 0 or 1 and cannot
 * overflow.
 */
package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

public final class ServerJoinComparator implements rx.functions.Func2<ServerJoin, ServerJoin, Integer> {
	@Override
	public Integer call(ServerJoin serverJoin, ServerJoin serverJoin2) {
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(serverJoin, "left");
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(serverJoin2, "right");
		int capacityAverage = serverJoin.capacityAverage();
		int capacityAverage2 = serverJoin2.capacityAverage();
		return capacityAverage < capacityAverage2 ? -1 : capacityAverage == capacityAverage2 ? 0 : 1;
	}
}
