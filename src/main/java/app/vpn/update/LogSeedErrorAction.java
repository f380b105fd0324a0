/*
 * Stateless error callback that DiskSeedFunction attaches with doOnError. It logs the throwable
 * with a seed-failure message and leaves the error to continue downstream.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogSeedErrorAction<T> implements rx.functions.Action1<Throwable> {
	public static final LogSeedErrorAction INSTANCE = new LogSeedErrorAction<>();

	@Override
	public final void call(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error on database seed function");
	}
}
