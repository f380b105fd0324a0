/*
 * Stateless completion callback, reached through INSTANCE, that DiskSeedFunction uses to log an
 * info line after seeding from disk.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogSeedCompleteAction implements rx.functions.Action0 {
	public static final LogSeedCompleteAction INSTANCE = new LogSeedCompleteAction();

	@Override
	public final void call() {
		AutoTagLogger.instance.logInfo("Completed database seeding from disk", new Object[0]);
	}
}
