/*
 * Shared stateless error callback on UpdateServersFunction's stream. It logs the throwable through
 * AutoTagLogger with a fetch-and-update message, and the error still reaches the subscriber.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogServersUpdateErrorAction implements rx.functions.Action1<Throwable> {
	public static final LogServersUpdateErrorAction INSTANCE = new LogServersUpdateErrorAction();

	@Override
	public final void call(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error fetching protocols and servers for update");
	}
}
