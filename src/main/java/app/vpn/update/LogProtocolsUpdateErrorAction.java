/*
 * Shared stateless error callback on UpdateProtocolsFunction's stream. It logs the throwable
 * through AutoTagLogger with a fetch-and-update message, and the error keeps flowing to the
 * subscriber.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogProtocolsUpdateErrorAction implements rx.functions.Action1<Throwable> {
	public static final LogProtocolsUpdateErrorAction INSTANCE = new LogProtocolsUpdateErrorAction();

	@Override
	public final void call(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error fetching protocols and servers for update");
	}
}
