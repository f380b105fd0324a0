/*
 * Stateless completion callback that UpdateFromApiFunction uses to log one info line after the
 * full update from the API.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogUpdateCompleteAction implements rx.functions.Action0 {
	public static final LogUpdateCompleteAction INSTANCE = new LogUpdateCompleteAction();

	@Override
	public final void call() {
		AutoTagLogger.instance.logInfo("Completed updating database from API", new Object[0]);
	}
}
