package app.util;

import java.util.Calendar;

/**
 * Moves a calendar to the first or the last millisecond of its day, in its own time zone.
 */
public final class CalendarHelpers {
    /**
     * Only the time fields change; the date and time zone are kept, and the calendar is changed in
     * place.
     */
    public static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Ending at 23:59:59.999 lets a range from start to end of day include every millisecond of
     * that day.
     */
    public static void setToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
