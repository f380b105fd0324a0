/*
 * Stateless error callback, shared through INSTANCE, that DiskUpdateFunction attaches with
 * doOnError. It logs the throwable with a seed-failure message and does not stop the error from
 * propagating.
 */
package app.vpn.update;

import app.log.AutoTagLogger;

public final class LogDiskSeedErrorAction implements rx.functions.Action1<Throwable> {
	public static final LogDiskSeedErrorAction INSTANCE = new LogDiskSeedErrorAction();

	@Override
	public final void call(Throwable throwable) {
		AutoTagLogger autoTagLogger = AutoTagLogger.instance;
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(throwable, "throwable");
		autoTagLogger.logExceptionMessage(throwable, "Error on database seed function");
	}
}
