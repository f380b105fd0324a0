package app.vpn.update;

import app.log.AutoTagLogger;

/**
 * Same message as LogSeedErrorAction, so the log can't tell the two apart.
 */
public final class LogDiskSeedErrorAction<T> implements j.c.b_2<Throwable> {
	public static final LogDiskSeedErrorAction INSTANCE = new LogDiskSeedErrorAction<>();

	@Override
	public final void a(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		f.c.b.h_2.a((Object) throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error on database seed function");
	}
}
