package app.vpn.update;

import app.log.AutoTagLogger;

/**
 * Logs the throwable with a fixed message; the type parameter T is never used.
 */
public final class LogUpdateErrorAction<T> implements j.c.b_2<Throwable> {
	public static final LogUpdateErrorAction INSTANCE = new LogUpdateErrorAction<>();

	@Override
	public final void a(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		f.c.b.h_2.a((Object) throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error fetching protocols and servers for update");
	}
}
