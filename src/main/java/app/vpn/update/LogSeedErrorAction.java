package app.vpn.update;

import app.log.AutoTagLogger;

/**
 * Same message as LogDiskSeedErrorAction; T is never used.
 */
public final class LogSeedErrorAction<T> implements j.c.b_2<Throwable> {
	public static final LogSeedErrorAction INSTANCE = new LogSeedErrorAction<>();

	@Override
	public final void a(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		f.c.b.h_2.a((Object) throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error on database seed function");
	}
}
