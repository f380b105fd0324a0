/*
 * Rx predicate that keeps a ServerJoin only when its capacityAverage is strictly below the fixed
 * threshold; for a threshold of 80, an average of 80 is rejected.
 */
package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

public final class ServerIdBelowFilter implements rx.functions.Func1<ServerJoin, Boolean> {
	public final int threshold;

	public ServerIdBelowFilter(int threshold) {
		this.threshold = threshold;
	}

	@Override
	public Boolean call(ServerJoin serverJoin) {
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(serverJoin, "serverJoin");
		return Boolean.valueOf(serverJoin.capacityAverage() < this.threshold);
	}
}
