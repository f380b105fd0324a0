/*
 * Stateless completion callback, shared through INSTANCE, that DiskUpdateFunction uses to log an
 * info line once seeding finishes.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogDiskSeedCompleteAction implements rx.functions.Action0 {
	public static final LogDiskSeedCompleteAction INSTANCE = new LogDiskSeedCompleteAction();

	@Override
	public final void call() {
		AutoTagLogger.instance.logInfo("Completed database seeding from disk", new Object[0]);
	}
}
