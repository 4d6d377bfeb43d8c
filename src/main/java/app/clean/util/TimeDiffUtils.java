/*
 * Counts calendar-day boundaries between two instants in the default time zone, ordering them
 * first so the result is never negative.
 */
package app.clean.util;

import java.util.Calendar;

/**
 * 时间差计算
 */
public class TimeDiffUtils {
    public static final int MINUTE = 60 * 1000;

    /** 两个时间点相隔的自然日数 */
    public static int daysBetween(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(Math.max(time1, time2));
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(Math.min(time1, time2));
        int days = 0;
        while (c2.get(Calendar.YEAR) < c1.get(Calendar.YEAR)) {
            // Adds the days left in each earlier year, counting the current day, then moves c2 to
            // January 1 of the next year; for example, Dec 31 to Jan 2 gives 1 + 2 - 1 = 2.
            days += c2.getActualMaximum(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR) + 1;
            c2.set(Calendar.DAY_OF_YEAR, 1);
            c2.add(Calendar.YEAR, 1);
        }
        return days + c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
    }
}
