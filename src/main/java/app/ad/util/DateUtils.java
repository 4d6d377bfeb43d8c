/*
 * Keeps shared SimpleDateFormat instances built from patterns in the static block, and tests
 * whether two epoch-millisecond timestamps fall on the same calendar day. SimpleDateFormat is not
 * thread-safe, so these static instances must not be used from several threads at once.
 */
package app.ad.util;

import app.text.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static SimpleDateFormat dateFormat;
    public static SimpleDateFormat secondFormat;
    public static SimpleDateFormat timeFormat;

    static {
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        timeFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        secondFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    }


    /**
     * Calendar.getInstance uses the default time zone, so the answer depends on the device zone.
     * For example, 23:59 and 00:01 of the next day are two minutes apart but differ in
     * DAY_OF_MONTH, so the result is false. The same date in different years fails on YEAR. Any
     * exception is printed and yields false.
     */
    public static boolean isSameDay(long firstTime, long secondTime) {
        try {
            Date firstDate = new Date();
            firstDate.setTime(firstTime);
            Date secondDate = new Date();
            secondDate.setTime(secondTime);
            Calendar firstCalendar = Calendar.getInstance();
            firstCalendar.setTime(firstDate);
            Calendar secondCalendar = Calendar.getInstance();
            secondCalendar.setTime(secondDate);
            if (firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) && firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH) && firstCalendar.get(Calendar.DAY_OF_MONTH) == secondCalendar.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
