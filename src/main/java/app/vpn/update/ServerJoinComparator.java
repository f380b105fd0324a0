package app.vpn.update;

import com.cyvano.vpn.db.sqlite.models.ServerJoin;

public final class ServerJoinComparator implements j.c.p<ServerJoin, ServerJoin, Integer> {
	@Override
	public Integer a(ServerJoin serverJoin, ServerJoin serverJoin2) {
		f.c.b.h_2.b(serverJoin, "left");
		f.c.b.h_2.b(serverJoin2, "right");
		int capacityAverage = serverJoin.capacityAverage();
		int capacityAverage2 = serverJoin2.capacityAverage();
		// Ascending by capacityAverage, e.g. 30 vs 70 gives -1; explicit comparison avoids
		// subtraction overflow.
		return capacityAverage < capacityAverage2 ? -1 : capacityAverage == capacityAverage2 ? 0 : 1;
	}
}
