package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogProtocolsUpdateErrorAction<T> implements j.c.b_2<Throwable> {
	public static final LogProtocolsUpdateErrorAction INSTANCE = new LogProtocolsUpdateErrorAction<>();

	@Override
	public final void a(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		f.c.b.h_2.a((Object) throwable, "throwable");
		// The message matches LogUpdateErrorAction, so the text alone doesn't show that only
		// protocols were updating.
		autoTagLogger.logExceptionMessage(throwable, "Error fetching protocols and servers for update");
	}
}
