/*
 * Shared stateless completion callback for UpdateProtocolsFunction's stream; it writes one info
 * log line when the protocol update completes.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogProtocolsUpdateCompleteAction implements rx.functions.Action0 {
	public static final LogProtocolsUpdateCompleteAction INSTANCE = new LogProtocolsUpdateCompleteAction();

	@Override
	public final void call() {
		AutoTagLogger.instance.logInfo("Completed updating protocols in database from API", new Object[0]);
	}
}
