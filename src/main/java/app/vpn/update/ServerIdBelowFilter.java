package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

public final class ServerIdBelowFilter implements j.c.o<ServerJoin, Boolean> {
	public final int threshold;

	public ServerIdBelowFilter(int threshold) {
		this.threshold = threshold;
	}

	@Override
	public Boolean a(ServerJoin serverJoin) {
		f.c.b.h_2.b(serverJoin, "serverJoin");
		// The comparison is strict: a capacityAverage of 50 against a threshold of 50 is rejected.
		return Boolean.valueOf(serverJoin.capacityAverage() < this.threshold);
	}
}
