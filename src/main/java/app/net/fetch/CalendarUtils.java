/*
 * Returns a GregorianCalendar in the default time zone and locale, set to a given
 * epoch-millisecond instant.
 */
package app.net.fetch;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarUtils {
    public static Calendar fromMillis(long milliseconds) {
        Calendar calendar = new GregorianCalendar();

        calendar.setTimeInMillis(milliseconds);
        return calendar;
    }
}
