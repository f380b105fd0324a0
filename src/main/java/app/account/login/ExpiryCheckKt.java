package app.account.login;

import app.net.fetch.CalendarUtils;

import java.util.Calendar;

/**
 * Checks whether the given epoch time lies more than 72 hours from now
 * @param epochSeconds time in seconds since the epoch
 * @return true if the time is later than 72 hours from now
 */
public final class ExpiryCheckKt {
	public static final boolean isAfter72Hours(long epochSeconds) {
		// Seconds are converted to milliseconds, for example 1,700,000,000 becomes
		// 1,700,000,000,000.
		Calendar calendar = CalendarUtils.fromMillis(epochSeconds * 1000L);

		Calendar currentTime = Calendar.getInstance();
		// Adding 72 hours rolls over into following days as needed.
		currentTime.add(Calendar.HOUR_OF_DAY, 72);

		// The check is strict, so a time exactly 72 hours ahead returns false.
		return calendar.after(currentTime);
	}
}
