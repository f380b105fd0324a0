/*
 * Stateless error callback on UpdateFromApiFunction's stream. It logs the throwable with a
 * fetch-and-update message, and the error itself is not swallowed.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogUpdateErrorAction<T> implements rx.functions.Action1<Throwable> {
	public static final LogUpdateErrorAction INSTANCE = new LogUpdateErrorAction<>();

	@Override
	public final void call(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error fetching protocols and servers for update");
	}
}
