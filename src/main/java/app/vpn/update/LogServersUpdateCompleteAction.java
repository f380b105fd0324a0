/*
 * Shared stateless completion callback for UpdateServersFunction's stream; it logs one info line
 * when the server update completes.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogServersUpdateCompleteAction implements rx.functions.Action0 {
	public static final LogServersUpdateCompleteAction INSTANCE = new LogServersUpdateCompleteAction();

	@Override
	public final void call() {
		AutoTagLogger.instance.logInfo("Completed updating servers in database from API", new Object[0]);
	}
}
